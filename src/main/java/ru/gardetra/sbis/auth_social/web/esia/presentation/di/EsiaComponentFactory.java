/*
 * Wires the Esia sign-in screen's dependencies into the same AuthComponentImpl type that
 * AppleComponentFactory uses, and returns it as an EsiaComponent. Context, fragment and attendant
 * become fixed-instance providers. The resource provider, auth options, network utils, auth
 * runner, router, certificate resolver and view model are wrapped in DoubleCheck and built on
 * first get(). Each provider is created after the ones it consumes, since the factories keep the
 * providers given to them at creation.
 */
package ru.gardetra.sbis.auth_social.web.esia.presentation.di;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import auth.AuthComponentImpl;
import ru.gardetra.sbis.auth_social.web.esia.EsiaRepository_Factory;
import ru.gardetra.sbis.auth_social.web.esia.presentation.EsiaRouter_Factory;
import ru.gardetra.sbis.login.common.utils.web.AuthWebClient_Factory;
import ru.gardetra.sbis.login.common.utils.web.CookieManagerCleaner_Factory;
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant;

public final class EsiaComponentFactory implements EsiaComponent.Factory {
  @Override
  public EsiaComponent create(Context context, Fragment fragment, LifecycleAttendant attendant) {
    // Null for any argument throws NullPointerException before anything is wired.
    Preconditions.checkNotNull(context);
    Preconditions.checkNotNull(fragment);
    Preconditions.checkNotNull(attendant);
    EsiaModule module = new EsiaModule();
    AuthComponentImpl component = new AuthComponentImpl();
    component.fragmentProvider = InstanceFactory.create(fragment);
    // Here attendantOrContextProvider holds the context and contextOrAttendantProvider the
    // attendant, the reverse of AppleComponentFactory. Every context-based module provider below
    // reads the former field.
    component.attendantOrContextProvider = InstanceFactory.create(context);
    component.authOptionsOrResourcesProvider = DoubleCheck.provider(
        EsiaModule_ProviderResourceProviderFactory.create(module, component.attendantOrContextProvider));
    component.commandRunnerOrAuthOptionsProvider =
        DoubleCheck.provider(EsiaModule_ProvideAuthOptionsFactory.create(module));
    // Left unscoped so the field is still an EsiaRepository_Factory when the view model factory
    // call casts it. It reads the memoized auth options assigned just above.
    component.repositoryProvider = EsiaRepository_Factory.create(component.commandRunnerOrAuthOptionsProvider);
    component.routerOrNetworkUtilsProvider = DoubleCheck.provider(
        EsiaModule_ProvideNetworkUtilsFactory.create(module, component.attendantOrContextProvider));
    component.contextOrAttendantProvider = InstanceFactory.create(attendant);
    // Held in a local so that one memoized auth runner reaches both the component field and
    // EsiaRouter_Factory.
    Provider authRunnerProvider = DoubleCheck.provider(
        EsiaModule_ProvideAuthRunnerFactory.create(module, component.contextOrAttendantProvider));
    component.certResolverOrAuthRunnerProvider = authRunnerProvider;
    component.webClientOrRouterProvider = DoubleCheck.provider(EsiaRouter_Factory.create(authRunnerProvider));
    component.networkUtilsOrCertResolverProvider = DoubleCheck.provider(
        EsiaModule_ProvideCertResolverFactory.create(module, component.attendantOrContextProvider));
    // Kept as the raw AuthWebClient_Factory for the cast below. It draws on the memoized
    // certificate resolver assigned just above.
    component.viewModelOrWebClientProvider =
        AuthWebClient_Factory.create(component.networkUtilsOrCertResolverProvider);
    // CookieManagerCleaner_Factory is created inline and gets no component field. The two casts
    // need repositoryProvider and viewModelOrWebClientProvider to remain unwrapped factories.
    EsiaViewModelFactory_Factory viewModelFactory = EsiaViewModelFactory_Factory.create(
        component.authOptionsOrResourcesProvider, (EsiaRepository_Factory) component.repositoryProvider,
        component.routerOrNetworkUtilsProvider, CookieManagerCleaner_Factory.create(),
        component.webClientOrRouterProvider, (AuthWebClient_Factory) component.viewModelOrWebClientProvider);
    // One memoized provider is stored in two fields, so both return the same EsiaViewModel, built
    // on first get() from the fixed fragment and this view model factory.
    component.esiaViewModelSource = component.resourcesOrViewModelProvider = DoubleCheck.provider(
        EsiaModule_ProvideViewModelFactory.create(module, component.fragmentProvider, viewModelFactory));
    return component;
  }
}
