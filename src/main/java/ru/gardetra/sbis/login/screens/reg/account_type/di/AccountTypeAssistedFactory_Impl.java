/*
 * Implements the assisted-injection interface for AccountTypeController. Callers supply the
 * fragment and view factory at run time, and the wrapped AccountTypeController_Factory fills in
 * the store factory and router from its own providers. Each static creator wraps one new Impl in
 * an InstanceFactory, so the returned provider gives back that same instance on every get. The two
 * creators differ only in the declared Provider type.
 */
package ru.gardetra.sbis.login.screens.reg.account_type.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.screens.reg.account_type.AccountTypeFragment;
import ru.gardetra.sbis.login.screens.reg.account_type.ui.AccountTypeController;
import ru.gardetra.sbis.login.screens.reg.account_type.ui.AccountTypeController_Factory;
import ru.gardetra.sbis.login.screens.reg.account_type.ui.AccountTypeView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountTypeAssistedFactory_Impl implements AccountTypeAssistedFactory {
  public final AccountTypeController_Factory delegateFactory;

  public AccountTypeAssistedFactory_Impl(AccountTypeController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountTypeController inject(AccountTypeFragment fragment, Function1<? super View, ? extends AccountTypeView> viewFactory) {
    // Forwards both arguments unchanged; the delegate resolves its providers again on each call.
    return delegateFactory.get(fragment, viewFactory);
  }

  public static Provider<AccountTypeAssistedFactory> create(
      AccountTypeController_Factory delegateFactory) {
    return InstanceFactory.create(new AccountTypeAssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AccountTypeAssistedFactory> createFactoryProvider(
      AccountTypeController_Factory delegateFactory) {
    return InstanceFactory.create(new AccountTypeAssistedFactory_Impl(delegateFactory));
  }
}
