/*
 * Sets a host settings fragment's dependencies from three providers held since construction: one
 * value is written straight into a field, and the other two go through the fragment's setters. A
 * caller builds the injector with the constructor or create, then calls injectMembers on each
 * fragment. The static inject methods can also be called on their own to set one member with a
 * value the caller already has.
 */
package ru.gardetra.sbis.zenronia.impl.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService;

/**
 * Fills the three injected members of a ZenroNiaHostSettingsFragment. Each call to injectMembers
 * asks every provider once, so repeated injection may hand the fragment new instances unless the
 * providers are scoped.
 */
@QualifierMetadata
@DaggerGenerated
public final class ZenroNiaHostSettingsFragment_MembersInjector implements MembersInjector<ZenroNiaHostSettingsFragment> {
  public final Provider<ZenroNiaSettingItemsProviderFactory> settingItemsProviderFactoryProvider;

  public final Provider<ZenroNiaSettingsInteractor> zenroNiaSettingsInteractorProvider;

  public final Provider<ZenroNiaService> adminServiceProvider;

  /**
   * Only stores the providers and calls none of them, so a provider that fails does so later, when
   * injectMembers runs.
   */
  public ZenroNiaHostSettingsFragment_MembersInjector(
      Provider<ZenroNiaSettingItemsProviderFactory> settingItemsProviderFactoryProvider,
      Provider<ZenroNiaSettingsInteractor> zenroNiaSettingsInteractorProvider,
      Provider<ZenroNiaService> adminServiceProvider) {
    this.settingItemsProviderFactoryProvider = settingItemsProviderFactoryProvider;
    this.zenroNiaSettingsInteractorProvider = zenroNiaSettingsInteractorProvider;
    this.adminServiceProvider = adminServiceProvider;
  }

  public static MembersInjector<ZenroNiaHostSettingsFragment> create(
      Provider<ZenroNiaSettingItemsProviderFactory> settingItemsProviderFactoryProvider,
      Provider<ZenroNiaSettingsInteractor> zenroNiaSettingsInteractorProvider,
      Provider<ZenroNiaService> adminServiceProvider) {
    return new ZenroNiaHostSettingsFragment_MembersInjector(settingItemsProviderFactoryProvider, zenroNiaSettingsInteractorProvider, adminServiceProvider);
  }

  @Override
  public  void injectMembers(ZenroNiaHostSettingsFragment instance) {
    // Each assignment is independent of the others, so if one get throws, the members set before
    // it stay set and the ones after it are left untouched.
    injectSettingItemsProviderFactory(instance, settingItemsProviderFactoryProvider.get());
    // The $zenronia_release suffix is Kotlin's JVM name for an internal member of that module. It
    // changes if the module or build variant is renamed.
    injectSetZenroNiaSettingsInteractor$zenronia_release(instance, zenroNiaSettingsInteractorProvider.get());
    injectSetAdminService$zenronia_release(instance, adminServiceProvider.get());
  }

  /**
   * The annotation names the exact field written below; that field must stay non-private and
   * reachable from this package for the direct assignment to compile.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaHostSettingsFragment.settingItemsProviderFactory")
  public static  void injectSettingItemsProviderFactory(
      ZenroNiaHostSettingsFragment instance,
      ZenroNiaSettingItemsProviderFactory settingItemsProviderFactory) {
    instance.settingItemsProviderFactory = settingItemsProviderFactory;
  }

  /**
   * Goes through the fragment's setter rather than a field, so whatever that setter does runs on
   * each injection.
   */
  public static  void injectSetZenroNiaSettingsInteractor$zenronia_release(
      ZenroNiaHostSettingsFragment instance, ZenroNiaSettingsInteractor zenroNiaSettingsInteractor) {
    instance.setZenroNiaSettingsInteractor$zenronia_release(zenroNiaSettingsInteractor);
  }

  public static  void injectSetAdminService$zenronia_release(ZenroNiaHostSettingsFragment instance,
      ZenroNiaService adminService) {
    instance.setAdminService$zenronia_release(adminService);
  }
}
