/*
 * Supplies an AccountType by asking SelectOrgModule to derive it from the fragment. The fragment
 * provider is read on every get, and the account type is computed anew each time, because no value
 * is cached here.
 */
package ru.gardetra.sbis.login.screens.reg.select_org.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.data.AccountType;
import ru.gardetra.sbis.login.screens.reg.select_org.SelectOrgFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectOrgModule_ProvideLegalTypeFactory implements Factory<AccountType> {
  public final SelectOrgModule module;

  public final Provider<SelectOrgFragment> fragmentProvider;

  public SelectOrgModule_ProvideLegalTypeFactory(SelectOrgModule module,
      Provider<SelectOrgFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AccountType get() {
    // The fragment is resolved at this moment, so the fragment provider must already hold it.
    return provideLegalType(module, fragmentProvider.get());
  }

  public static SelectOrgModule_ProvideLegalTypeFactory create(SelectOrgModule module,
      Provider<SelectOrgFragment> fragmentProvider) {
    return new SelectOrgModule_ProvideLegalTypeFactory(module, fragmentProvider);
  }

  public static AccountType provideLegalType(SelectOrgModule instance,
      SelectOrgFragment fragment) {
    // A null from the module method becomes a NullPointerException here instead of reaching
    // consumers such as the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideLegalType(fragment));
  }
}
