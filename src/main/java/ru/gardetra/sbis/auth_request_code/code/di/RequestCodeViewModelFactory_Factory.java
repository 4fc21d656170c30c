/*
 * Dagger factory that assembles a RequestCodeViewModelFactory from eight providers, one for each
 * constructor parameter. The constructor only stores the providers. get() reads each of them once
 * and hands the values to newInstance, which calls the RequestCodeViewModelFactory constructor
 * with the arguments in the same order. The class caches nothing, so every get() builds a new
 * factory object from fresh provider values.
 */
package ru.gardetra.sbis.auth_request_code.code.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.auth_request_code.code.data.BasePinCodeRepository;
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeRouter;
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.Automate;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.common.utils.ErrorHandler;
import ru.gardetra.sbis.login.common.utils.delegates.OnFocusKeyboardHiding;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class RequestCodeViewModelFactory_Factory implements Factory<RequestCodeViewModelFactory> {
  private final Provider<RequestCodeRouter> routerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Automate> automateProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<OnFocusKeyboardHiding> keyboardHidingDelegateProvider;

  /**
   * The PIN code feature is requested with the type argument Object, so only a binding for exactly
   * PinCodeFeature<Object> satisfies it.
   */
  private final Provider<PinCodeFeature<Object>> pinCodeFeatureProvider;

  private final Provider<BasePinCodeRepository> pinCodeRepositoryProvider;

  /**
   * The flag comes through a Provider<Boolean>, so it arrives boxed and is passed on as a Boolean
   * object rather than unboxed.
   */
  private final Provider<Boolean> closeOnBackPressProvider;

  /**
   * Storing only the providers defers resolving each dependency until get() is called.
   */
  public RequestCodeViewModelFactory_Factory(Provider<RequestCodeRouter> routerProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Automate> automateProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<OnFocusKeyboardHiding> keyboardHidingDelegateProvider, Provider<PinCodeFeature<Object>> pinCodeFeatureProvider, Provider<BasePinCodeRepository> pinCodeRepositoryProvider, Provider<Boolean> closeOnBackPressProvider) {
    this.routerProvider = routerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.automateProvider = automateProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.keyboardHidingDelegateProvider = keyboardHidingDelegateProvider;
    this.pinCodeFeatureProvider = pinCodeFeatureProvider;
    this.pinCodeRepositoryProvider = pinCodeRepositoryProvider;
    this.closeOnBackPressProvider = closeOnBackPressProvider;
  }

  @Override
  public RequestCodeViewModelFactory get() {
    // Every provider is read on each call, so a provider that creates a new object per read yields
    // a new dependency for each factory built.
    return newInstance(routerProvider.get(), errorHandlerProvider.get(), automateProvider.get(), resourceProviderProvider.get(), keyboardHidingDelegateProvider.get(), pinCodeFeatureProvider.get(), pinCodeRepositoryProvider.get(), closeOnBackPressProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it only stores the providers and reads none
   * of them.
   */
  public static RequestCodeViewModelFactory_Factory create(Provider<RequestCodeRouter> routerProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Automate> automateProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<OnFocusKeyboardHiding> keyboardHidingDelegateProvider, Provider<PinCodeFeature<Object>> pinCodeFeatureProvider, Provider<BasePinCodeRepository> pinCodeRepositoryProvider, Provider<Boolean> closeOnBackPressProvider) {
    return new RequestCodeViewModelFactory_Factory(routerProvider, errorHandlerProvider, automateProvider, resourceProviderProvider, keyboardHidingDelegateProvider, pinCodeFeatureProvider, pinCodeRepositoryProvider, closeOnBackPressProvider);
  }

  /**
   * Builds the object from values that are already resolved, without going through any provider.
   */
  public static RequestCodeViewModelFactory newInstance(RequestCodeRouter router, ErrorHandler errorHandler, Automate automate, ResourceProvider resourceProvider, OnFocusKeyboardHiding keyboardHidingDelegate, PinCodeFeature<Object> pinCodeFeature, BasePinCodeRepository pinCodeRepository, Boolean closeOnBackPress) {
    return new RequestCodeViewModelFactory(router, errorHandler, automate, resourceProvider, keyboardHidingDelegate, pinCodeFeature, pinCodeRepository, closeOnBackPress);
  }
}
