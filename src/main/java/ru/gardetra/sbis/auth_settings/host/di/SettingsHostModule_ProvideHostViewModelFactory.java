/*
 * Supplies the host-scoped SettingsHostViewModel by handing the host fragment and a
 * SettingsHostViewModelFactory, both taken from providers, to
 * SettingsHostModule.provideHostViewModel. The component uses get; the static create and
 * provideHostViewModel methods let callers build the factory, or run the module step directly,
 * with values they already hold.
 */
package ru.gardetra.sbis.auth_settings.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.host.SettingsHostFragment;
import ru.gardetra.sbis.auth_settings.host.SettingsHostViewModel;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsHostModule_ProvideHostViewModelFactory implements Factory<SettingsHostViewModel> {
  public final SettingsHostModule module;

  public final Provider<SettingsHostFragment> fragmentProvider;

  public final Provider<SettingsHostViewModelFactory> viewModelFactoryProvider;

  public SettingsHostModule_ProvideHostViewModelFactory(SettingsHostModule module,
      Provider<SettingsHostFragment> fragmentProvider,
      Provider<SettingsHostViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SettingsHostViewModel get() {
    // Both providers are read on each call, fragment first, and this class keeps no result.
    return provideHostViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static SettingsHostModule_ProvideHostViewModelFactory create(SettingsHostModule module,
      Provider<SettingsHostFragment> fragmentProvider,
      Provider<SettingsHostViewModelFactory> viewModelFactoryProvider) {
    return new SettingsHostModule_ProvideHostViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static SettingsHostViewModel provideHostViewModel(SettingsHostModule instance,
      SettingsHostFragment fragment, SettingsHostViewModelFactory viewModelFactory) {
    // A null view model from the module becomes a NullPointerException here, so consumers can rely
    // on a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideHostViewModel(fragment, viewModelFactory));
  }
}
