/*
 * Builds an AdfsComponent by wiring every ADFS screen binding into a ComponentImpls.AdfsProviders
 * object. The three caller values are checked for null and wrapped as constant providers. Each
 * derived provider is then created from providers assigned before it, ending with the view model.
 * One AdfsModule instance is shared by all module-backed factories. The ADFS info, resource
 * provider, web client and view-model factory are not memoized themselves.
 */
package ru.gardetra.sbis.login.screens.sso.adfs.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.login.common.utils.web.AuthWebClient_Factory;
import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsFragment;
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsRouter_Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdfsComponentFactoryImpl implements AdfsComponent.Factory {
  @Override
  public final AdfsComponent create(Context context, AdfsFragment fragment, AuthDependency dependency) {
    // The checks run before any provider is built, so a missing argument fails at once with a
    // NullPointerException instead of later inside a get() call.
    Preconditions.checkNotNull(context);
    Preconditions.checkNotNull(fragment);
    Preconditions.checkNotNull(dependency);
    AdfsModule module = new AdfsModule();
    ComponentImpls.AdfsProviders component = new ComponentImpls.AdfsProviders();
    // Scoped bindings are wrapped in DoubleCheck so they are created once per component.
    component.fragmentProvider = InstanceFactory.create(fragment);
    component.adfsInfoProvider = AdfsModule_ProvideAdfsInfoFactory.create(module, component.fragmentProvider);
    component.dependencyProvider = InstanceFactory.create(dependency);
    component.networkUtilsProvider = DoubleCheck.provider(
        AdfsModule_ProvideNetworkUtilsFactory.create(module, component.dependencyProvider));
    // Fragment, attendant, command runner and router form a chain, so these steps must keep this
    // order.
    component.fragmentAttendantProvider = DoubleCheck.provider(
        AdfsModule_ProvideFragmentAttendant$zenronia_releaseFactory.create(module, component.fragmentProvider));
    component.commandRunnerProvider = DoubleCheck.provider(
        AdfsModule_ProvideCommandRunnerFactory.create(module, component.fragmentAttendantProvider));
    component.adfsRouterProvider = DoubleCheck.provider(AdfsRouter_Factory.create(component.commandRunnerProvider));
    component.contextProvider = InstanceFactory.create(context);
    component.resourceProviderProvider = ResourceProvider_Factory.create(component.contextProvider);
    component.certResolverProvider = DoubleCheck.provider(
        AdfsModule_ProvideCertResolverFactory.create(module, component.contextProvider));
    // Kept in locals because they serve only as inputs to the view-model binding.
    AuthWebClient_Factory webClientFactory = AuthWebClient_Factory.create(component.certResolverProvider);
    AdfsVmFactory_Factory vmFactoryFactory = AdfsVmFactory_Factory.create(component.adfsInfoProvider,
        component.networkUtilsProvider, component.adfsRouterProvider, component.resourceProviderProvider,
        webClientFactory);
    // Memoized, so the view-model factory and everything behind it are asked for only on the first
    // get(); later calls return the same AdfsVM.
    component.viewModelProvider = DoubleCheck.provider(
        AdfsModule_ProvideViewModelFactory.create(module, component.fragmentProvider, vmFactoryFactory));
    return component;
  }
}
