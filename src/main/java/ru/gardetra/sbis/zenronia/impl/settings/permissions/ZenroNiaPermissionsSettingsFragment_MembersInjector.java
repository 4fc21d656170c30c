/*
 * Sets the PermissionsSettingItemsProviderFactory and the ZenroNiaSettingsInteractor on a
 * ZenroNiaPermissionsSettingsFragment from two Dagger providers. create builds the injector;
 * injectMembers calls get on each provider and passes the results to the two static setters,
 * factory first. Because the fragment gets a factory rather than a finished items provider, a
 * Context, callbacks and a notification observer can be supplied later when an items provider is
 * built.
 */
package ru.gardetra.sbis.zenronia.impl.settings.permissions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor;

/**
 * Fills settingItemsProviderFactory and zenroNiaSettingsInteractor on
 * ZenroNiaPermissionsSettingsFragment. The fragment must not use either field before
 * injectMembers returns.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZenroNiaPermissionsSettingsFragment_MembersInjector implements MembersInjector<ZenroNiaPermissionsSettingsFragment> {
  // Each injectMembers call asks this provider again, so two injected fragments get whatever the
  // binding returns, shared or not depending on its scope.
  public final Provider<PermissionsSettingItemsProviderFactory> settingItemsProviderFactoryProvider;

  public final Provider<ZenroNiaSettingsInteractor> zenroNiaSettingsInteractorProvider;

  public ZenroNiaPermissionsSettingsFragment_MembersInjector(
      Provider<PermissionsSettingItemsProviderFactory> settingItemsProviderFactoryProvider,
      Provider<ZenroNiaSettingsInteractor> zenroNiaSettingsInteractorProvider) {
    this.settingItemsProviderFactoryProvider = settingItemsProviderFactoryProvider;
    this.zenroNiaSettingsInteractorProvider = zenroNiaSettingsInteractorProvider;
  }

  public static MembersInjector<ZenroNiaPermissionsSettingsFragment> create(
      Provider<PermissionsSettingItemsProviderFactory> settingItemsProviderFactoryProvider,
      Provider<ZenroNiaSettingsInteractor> zenroNiaSettingsInteractorProvider) {
    return new ZenroNiaPermissionsSettingsFragment_MembersInjector(settingItemsProviderFactoryProvider, zenroNiaSettingsInteractorProvider);
  }

  @Override
  public void injectMembers(ZenroNiaPermissionsSettingsFragment instance) {
    // Call order differs from the order the setters are declared; only this sequence decides which
    // field is set first, and a throwing provider on this line leaves both fields unset.
    injectSettingItemsProviderFactory(instance, settingItemsProviderFactoryProvider.get());
    injectZenroNiaSettingsInteractor(instance, zenroNiaSettingsInteractorProvider.get());
  }

  // Public and static so other code can set the field without a provider; the field must be
  // visible to this package for the assignment to compile.
  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.settings.permissions.ZenroNiaPermissionsSettingsFragment.zenroNiaSettingsInteractor")
  public static void injectZenroNiaSettingsInteractor(
      ZenroNiaPermissionsSettingsFragment instance,
      ZenroNiaSettingsInteractor zenroNiaSettingsInteractor) {
    instance.zenroNiaSettingsInteractor = zenroNiaSettingsInteractor;
  }

  // Stores the factory object only; no PermissionsSettingItemsProvider is created during
  // injection.
  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.settings.permissions.ZenroNiaPermissionsSettingsFragment.settingItemsProviderFactory")
  public static void injectSettingItemsProviderFactory(
      ZenroNiaPermissionsSettingsFragment instance,
      PermissionsSettingItemsProviderFactory settingItemsProviderFactory) {
    instance.settingItemsProviderFactory = settingItemsProviderFactory;
  }
}
