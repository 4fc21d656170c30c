/*
 * Dagger factory that exposes AccountTypeModule's provideStoreFactory as the StoreFactory binding.
 * get calls the module method on every request without caching, and the static provideStoreFactory
 * throws if the module returns null.
 */
package ru.gardetra.sbis.login.screens.reg.account_type.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountTypeModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  public final AccountTypeModule module;

  public AccountTypeModule_ProvideStoreFactoryFactory(AccountTypeModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static AccountTypeModule_ProvideStoreFactoryFactory create(AccountTypeModule module) {
    return new AccountTypeModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(AccountTypeModule instance) {
    // checkNotNullFromProvides turns a null from the module into an exception at the point of
    // provision, not later when the value is used.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
