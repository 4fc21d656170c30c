/*
 * Puts an AccountSettingItemsProvider into a ZenroNiaAccountSettingsFragment when Dagger injects
 * it, taking the value from one provider fixed at construction.
 */
package ru.gardetra.sbis.zenronia.impl.settings.account;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injects the single itemsProviderFactory member of a ZenroNiaAccountSettingsFragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class ZenroNiaAccountSettingsFragment_MembersInjector implements MembersInjector<ZenroNiaAccountSettingsFragment> {
  /**
   * Called on every injectMembers; if the provider is unscoped, each injection of the same
   * fragment replaces its field with a new object.
   */
  public final Provider<AccountSettingItemsProvider> accountSettingItemsProviderProvider;

  public ZenroNiaAccountSettingsFragment_MembersInjector(
      Provider<AccountSettingItemsProvider> accountSettingItemsProviderProvider) {
    this.accountSettingItemsProviderProvider = accountSettingItemsProviderProvider;
  }

  public static MembersInjector<ZenroNiaAccountSettingsFragment> create(
      Provider<AccountSettingItemsProvider> accountSettingItemsProviderProvider) {
    return new ZenroNiaAccountSettingsFragment_MembersInjector(accountSettingItemsProviderProvider);
  }

  @Override
  public  void injectMembers(ZenroNiaAccountSettingsFragment instance) {
    injectItemsProviderFactory(instance, accountSettingItemsProviderProvider.get());
  }

  /**
   * The annotation records the written field by its full name. That field, named
   * itemsProviderFactory, takes an AccountSettingItemsProvider itself, and must stay non-private
   * and visible to this package for the direct assignment.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.settings.account.ZenroNiaAccountSettingsFragment.itemsProviderFactory")
  public static  void injectItemsProviderFactory(ZenroNiaAccountSettingsFragment instance,
      AccountSettingItemsProvider itemsProviderFactory) {
    instance.itemsProviderFactory = itemsProviderFactory;
  }
}
