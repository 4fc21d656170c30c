/*
 * Exposes BillingModule.provideAccType as a Factory of AccountType. get pulls the current
 * BillingFragment from its provider and lets the module derive the account type from it. The
 * static provideAccType lets a component call the module directly without this wrapper, and both
 * paths reject a null result.
 */
package ru.gardetra.sbis.login.screens.reg.billing.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.data.AccountType;
import ru.gardetra.sbis.login.screens.reg.billing.BillingFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BillingModule_ProvideAccTypeFactory implements Factory<AccountType> {
  // Module instance supplied at construction and reused for every get.
  public final BillingModule module;

  public final Provider<BillingFragment> fragmentProvider;

  public BillingModule_ProvideAccTypeFactory(BillingModule module,
      Provider<BillingFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AccountType get() {
    // Nothing is cached here, so the fragment is fetched and the module method runs again on each
    // get.
    return provideAccType(module, fragmentProvider.get());
  }

  public static BillingModule_ProvideAccTypeFactory create(BillingModule module,
      Provider<BillingFragment> fragmentProvider) {
    return new BillingModule_ProvideAccTypeFactory(module, fragmentProvider);
  }

  public static AccountType provideAccType(BillingModule instance, BillingFragment fragment) {
    // Throws NullPointerException if the module returns null, because a provided binding may not
    // be null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccType(fragment));
  }
}
