/*
 * Builds the dependency graph for the request-code screen and returns it as the component. It
 * checks both arguments, creates one module, then fills a VersioningSingletonComponentImpl field
 * by field with providers. The providers are wired in dependency order, because each later
 * provider captures the earlier ones it needs; the last one built is the view model provider. Most
 * providers are wrapped in DoubleCheck, so each yields one cached instance for the component's
 * life. Values taken from the host component come through HostFragmentProvider wrappers, each
 * created with its own index.
 */
package ru.gardetra.sbis.auth_request_code.code.di;

import app.di.VersioningSingletonComponentImpl;
import authrequest.HostFragmentProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.auth_request_code.code.data.BasePinCodeRepository_Factory;
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeFragment;
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeRouter_Factory;
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.Automate_Factory;
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states.StateSwitcher_Factory;
import ru.gardetra.sbis.auth_request_code.host.di.HostFragmentComponent;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper_Factory;
import ru.gardetra.sbis.login.common.data.storage.PinCodePrefs_Factory;
import ru.gardetra.sbis.login.common.utils.validators.Validator_Factory;

public final class RequestCodeComponentFactory implements RequestCodeComponent.Factory {
  @Override
  public final RequestCodeComponent create(RequestCodeFragment fragment,
      HostFragmentComponent hostFragmentComponent) {
    // Both arguments are required. A null throws NullPointerException here, not later when a
    // provider is first asked for a value.
    Preconditions.checkNotNull(fragment);
    Preconditions.checkNotNull(hostFragmentComponent);
    RequestCodeModule module = new RequestCodeModule();
    // The graph state lives in this object's fields, and the same object is returned as the
    // component, so every field must be set before the return.
    VersioningSingletonComponentImpl componentImpl = new VersioningSingletonComponentImpl();
    // Wraps the fragment passed in, so every consumer of the fragment provider gets that same
    // instance.
    componentImpl.provideFragmentProvider = InstanceFactory.create(fragment);
    // DoubleCheck memoizes: the first get builds the runner, and later gets return that same
    // runner, thread-safely.
    componentImpl.provideCommandRunnerProvider = DoubleCheck.provider(RequestCodeModule_ProvideCommandRunnerFactory.create(module, componentImpl.provideFragmentProvider));
    // Each HostFragmentProvider here pairs the host component with a different index, 0 through 6,
    // and none of these wrappers is cached with DoubleCheck.
    componentImpl.authRequestRouterProvider = new HostFragmentProvider(hostFragmentComponent, 2);
    componentImpl.authPrefsProvider = new HostFragmentProvider(hostFragmentComponent, 5);
    HostFragmentProvider contextProvider = new HostFragmentProvider(hostFragmentComponent, 0);
    componentImpl.contextProvider = contextProvider;
    Provider pinCodePrefsProvider = componentImpl.pinCodePrefsProvider = DoubleCheck.provider(PinCodePrefs_Factory.create(contextProvider));
    HostFragmentProvider dialogActionsProvider = new HostFragmentProvider(hostFragmentComponent, 6);
    // Reuses the auth prefs wrapper stored above, so the authPrefsProvider field must be assigned
    // before this line or a null would be captured.
    Provider basePinCodeRepositoryProvider = componentImpl.basePinCodeRepositoryProvider = DoubleCheck.provider(BasePinCodeRepository_Factory.create((HostFragmentProvider) componentImpl.authPrefsProvider, pinCodePrefsProvider, dialogActionsProvider));
    Provider pinCodeFeatureProvider = componentImpl.providePinCodeRepositoryProvider = DoubleCheck.provider(RequestCodeModule_ProvidePinCodeRepositoryFactory.create(module, componentImpl.provideFragmentProvider, basePinCodeRepositoryProvider));
    HostFragmentProvider updateDetectorProvider = new HostFragmentProvider(hostFragmentComponent, 4);
    componentImpl.updateDetectorProvider = updateDetectorProvider;
    // The router needs the command runner, fragment, pin code feature and update detector
    // providers, and all of them are set above.
    componentImpl.requestCodeRouterProvider = DoubleCheck.provider(RequestCodeRouter_Factory.create(componentImpl.provideCommandRunnerProvider, (HostFragmentProvider) componentImpl.authRequestRouterProvider, componentImpl.provideFragmentProvider, pinCodeFeatureProvider, updateDetectorProvider));
    componentImpl.finishActionProvider = new HostFragmentProvider(hostFragmentComponent, 1);
    componentImpl.provideSecondsTimerProvider = DoubleCheck.provider(RequestCodeModule_ProvideSecondsTimerFactory.create(module));
    // Neither the validation repository nor the validator is cached. The state switcher that
    // consumes them is cached, though, so in practice they are built once, on its first get.
    Validator_Factory validatorFactory = Validator_Factory.create(RequestCodeModule_ProvideValidationRepositoryFactory.create(module, PasswordLevelMapper_Factory.create()));
    Provider stateSwitcherProvider = componentImpl.stateSwitcherProvider = DoubleCheck.provider(StateSwitcher_Factory.create((HostFragmentProvider) componentImpl.authPrefsProvider, componentImpl.provideSecondsTimerProvider, validatorFactory));
    // Automate and ResourceProvider are left uncached, so each get creates a new instance. The
    // casts on the view model factory line rely on these fields holding exactly these factory
    // types.
    componentImpl.automateProvider = Automate_Factory.create((HostFragmentProvider) componentImpl.updateDetectorProvider, stateSwitcherProvider);
    componentImpl.resourceProvider = ResourceProvider_Factory.create((HostFragmentProvider) componentImpl.contextProvider);
    Provider keyboardHidingProvider = componentImpl.keyboardHidingProvider = DoubleCheck.provider(RequestCodeModule_ProvideKeyboardHidingFactory.create(module));
    HostFragmentProvider closeOnBackPressProvider = new HostFragmentProvider(hostFragmentComponent, 3);
    // Gathers the remaining providers into the view model factory. It is created after all of them
    // so that none is captured as null.
    Provider viewModelFactoryProvider = componentImpl.requestCodeViewModelFactoryProvider = DoubleCheck.provider(RequestCodeViewModelFactory_Factory.create(componentImpl.requestCodeRouterProvider, (HostFragmentProvider) componentImpl.finishActionProvider, (Automate_Factory) componentImpl.automateProvider, (ResourceProvider_Factory) componentImpl.resourceProvider, keyboardHidingProvider, componentImpl.providePinCodeRepositoryProvider, componentImpl.basePinCodeRepositoryProvider, closeOnBackPressProvider));
    // Final step: the module builds the view model from the fragment and the cached factory, and
    // the view model is cached as well.
    componentImpl.appNameOrViewModelProvider = DoubleCheck.provider(RequestCodeModule_ProvideViewModelFactory.create(module, componentImpl.provideFragmentProvider, viewModelFactoryProvider));
    return componentImpl;
  }
}
