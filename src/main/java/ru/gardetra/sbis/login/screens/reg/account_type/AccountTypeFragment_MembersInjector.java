/*
 * Dagger members injector that fills the controllerFactory field of an AccountTypeFragment that
 * already exists. injectMembers pulls an AccountTypeAssistedFactory from the provider at injection
 * time and passes it to the static injectControllerFactory, which does a plain field write. For
 * that write to compile, the field cannot be private. The fragment must be injected before it
 * reads controllerFactory.
 */
package ru.gardetra.sbis.login.screens.reg.account_type;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.reg.account_type.di.AccountTypeAssistedFactory;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountTypeFragment_MembersInjector implements MembersInjector<AccountTypeFragment> {
  public final Provider<AccountTypeAssistedFactory> controllerFactoryProvider;

  public AccountTypeFragment_MembersInjector(
      Provider<AccountTypeAssistedFactory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<AccountTypeFragment> create(
      Provider<AccountTypeAssistedFactory> controllerFactoryProvider) {
    return new AccountTypeFragment_MembersInjector(controllerFactoryProvider);
  }

  @Override
  public void injectMembers(AccountTypeFragment instance) {
    // The provider is queried on every injection, not once when the injector is constructed.
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.reg.account_type.AccountTypeFragment.controllerFactory")
  public static void injectControllerFactory(AccountTypeFragment instance,
      AccountTypeAssistedFactory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }
}
