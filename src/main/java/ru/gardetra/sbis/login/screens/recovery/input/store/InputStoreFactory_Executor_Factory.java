/*
 * Builds the executor of the recovery input store from five injected values. They are a
 * RecoveryDelegate (the same type RecoveryHostStoreFactory takes), the validation and registration
 * repositories, a DispatcherProvider, and the UserInfo of the account being recovered. get() reads
 * all five providers on each call and passes them to the Executor constructor. newInstance does
 * the same with ready values. The resulting Executor type is the input of
 * InputStoreFactory_Factory.
 */
package ru.gardetra.sbis.login.screens.recovery.input.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository;
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo;
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryDelegate;
import ru.gardetra.sbis.login.screens.recovery.input.store.InputStoreFactory;

/**
 * Creates InputStoreFactory.Executor with its injected constructor arguments.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class InputStoreFactory_Executor_Factory implements Factory<InputStoreFactory.Executor> {
  public final Provider<RecoveryDelegate> recoveryDelegateProvider;
  public final Provider<ValidationRepository> validationRepositoryProvider;
  public final Provider<RegistrationRepository> registrationRepositoryProvider;
  public final Provider<DispatcherProvider> dispatcherProviderProvider;
  // A UserInfo binding is declared in InputModule. It reads the value from the InputFragment
  // arguments through requireArguments, which throws IllegalStateException when the fragment has
  // no arguments.
  public final Provider<UserInfo> userInfoProvider;

  public InputStoreFactory_Executor_Factory(Provider<RecoveryDelegate> recoveryDelegateProvider, Provider<ValidationRepository> validationRepositoryProvider, Provider<RegistrationRepository> registrationRepositoryProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<UserInfo> userInfoProvider) {
    this.recoveryDelegateProvider = recoveryDelegateProvider;
    this.validationRepositoryProvider = validationRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public InputStoreFactory.Executor get() {
    // The providers are read in constructor order with the user info last. A missing fragment
    // argument therefore surfaces only after the other four values have been obtained.
    return newInstance(recoveryDelegateProvider.get(), validationRepositoryProvider.get(), registrationRepositoryProvider.get(), dispatcherProviderProvider.get(), userInfoProvider.get());
  }

  public static InputStoreFactory_Executor_Factory create(Provider<RecoveryDelegate> recoveryDelegateProvider, Provider<ValidationRepository> validationRepositoryProvider, Provider<RegistrationRepository> registrationRepositoryProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<UserInfo> userInfoProvider) {
    return new InputStoreFactory_Executor_Factory(recoveryDelegateProvider, validationRepositoryProvider, registrationRepositoryProvider, dispatcherProviderProvider, userInfoProvider);
  }

  public static InputStoreFactory.Executor newInstance(RecoveryDelegate recoveryDelegate, ValidationRepository validationRepository, RegistrationRepository registrationRepository, DispatcherProvider dispatcherProvider, UserInfo userInfo) {
    // Executor is a nested class of InputStoreFactory and is constructed directly here, not
    // through the store factory.
    return new InputStoreFactory.Executor(recoveryDelegate, validationRepository, registrationRepository, dispatcherProvider, userInfo);
  }
}
