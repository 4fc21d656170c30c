/*
 * Wires the Apple sign-in screen's dependencies into an AuthComponentImpl and returns it as the
 * AppleComponent. The fragment, context and attendant become fixed-instance providers. The
 * module-backed auth options, command runner, certificate resolver and network utils, along with
 * the router and the view model, are wrapped in DoubleCheck, so each is built on its first get()
 * and then reused for this component. Each provider is created after the providers it consumes,
 * because the factories shown keep the providers they are handed at creation, so a field passed
 * before it is assigned would stay null inside that factory.
 */
package ru.gardetra.sbis.auth_social.web.apple.presentation.di;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import auth.AuthComponentImpl;
import ru.gardetra.sbis.auth_social.web.apple.data.AppleRepository_Factory;
import ru.gardetra.sbis.auth_social.web.apple.presentation.AppleRouter_Factory;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.common.utils.web.AuthWebClient_Factory;
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant;

public final class AppleComponentFactory implements AppleComponent.Factory {
  @Override
  public AppleComponent create(Context context, Fragment fragment, LifecycleAttendant attendant) {
    // Null for any argument throws NullPointerException here, before any provider is built or
    // assigned.
    Preconditions.checkNotNull(context);
    Preconditions.checkNotNull(fragment);
    Preconditions.checkNotNull(attendant);
    AppleModule module = new AppleModule();
    // The fields of this component are filled as this graph needs them. Here
    // attendantOrContextProvider gets the attendant and contextOrAttendantProvider the context,
    // the reverse of EsiaComponentFactory, so a field must be read with the graph that filled it
    // in mind.
    AuthComponentImpl component = new AuthComponentImpl();
    component.fragmentProvider = InstanceFactory.create(fragment);
    component.authOptionsOrResourcesProvider =
        DoubleCheck.provider(AppleModule_ProvideAuthOptionsFactory.create(module));
    // No DoubleCheck here, so repositoryProvider stays the raw AppleRepository_Factory, which the
    // cast in the view model factory call depends on. It reads the memoized auth options.
    component.repositoryProvider = AppleRepository_Factory.create(
        component.authOptionsOrResourcesProvider, DispatcherProvider_Factory.create());
    component.attendantOrContextProvider = InstanceFactory.create(attendant);
    component.commandRunnerOrAuthOptionsProvider = DoubleCheck.provider(
        AppleModule_ProvideAuthCommandRunnerFactory.create(module, component.attendantOrContextProvider));
    component.routerOrNetworkUtilsProvider =
        DoubleCheck.provider(AppleRouter_Factory.create(component.commandRunnerOrAuthOptionsProvider));
    component.contextOrAttendantProvider = InstanceFactory.create(context);
    // Left unscoped for the same reason: the view model factory call casts this field back to
    // ResourceProvider_Factory.
    component.resourcesOrViewModelProvider = ResourceProvider_Factory.create(component.contextOrAttendantProvider);
    // Kept in a local and in the field so that one memoized resolver reaches both the component
    // and AuthWebClient_Factory.
    Provider certResolverProvider = DoubleCheck.provider(
        AppleModule_ProvideCertResolverFactory.create(module, component.contextOrAttendantProvider));
    component.certResolverOrAuthRunnerProvider = certResolverProvider;
    component.webClientOrRouterProvider = AuthWebClient_Factory.create(certResolverProvider);
    // The local is handed straight to the view model factory, so the view model and the component
    // field share one memoized NetworkUtils.
    Provider networkUtilsProvider = DoubleCheck.provider(
        AppleModule_ProvideNetworkUtilsFactory.create(module, component.contextOrAttendantProvider));
    component.networkUtilsOrCertResolverProvider = networkUtilsProvider;
    // The three casts work only while those fields hold the unwrapped factory types. Wrapping any
    // of them in DoubleCheck.provider would make the cast throw ClassCastException.
    AppleViewModelFactory_Factory viewModelFactory = AppleViewModelFactory_Factory.create(
        (AppleRepository_Factory) component.repositoryProvider, component.routerOrNetworkUtilsProvider,
        (ResourceProvider_Factory) component.resourcesOrViewModelProvider,
        (AuthWebClient_Factory) component.webClientOrRouterProvider, networkUtilsProvider);
    // One memoized provider is stored in two fields, so both return the same AppleViewModel, built
    // on first get() from the fixed fragment and this view model factory.
    component.appleViewModelSource = component.viewModelOrWebClientProvider = DoubleCheck.provider(
        AppleModule_ProvideAppleViewModelFactory.create(module, component.fragmentProvider, viewModelFactory));
    return component;
  }
}
