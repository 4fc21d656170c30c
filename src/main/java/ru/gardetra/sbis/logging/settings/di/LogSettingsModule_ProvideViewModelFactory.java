/*
 * Dagger-generated factory that supplies a LogSettingsViewModel by delegating to
 * LogSettingsModule.provideViewModel. get() resolves the fragment and the view-model factory from
 * their providers, then passes them to the static provideViewModel, which rejects a null result.
 */
package ru.gardetra.sbis.logging.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.BaseFragment;
import ru.gardetra.sbis.logging.settings.viewModel.LogSettingsViewModel;

@ScopeMetadata("ru.gardetra.sbis.logging.settings.di.LoggingScope")
@QualifierMetadata
@DaggerGenerated
public final class LogSettingsModule_ProvideViewModelFactory implements Factory<LogSettingsViewModel> {
  public final LogSettingsModule module;

  public final Provider<BaseFragment> fragmentProvider;

  public final Provider<LogSettingsViewModelFactory> factoryProvider;

  public LogSettingsModule_ProvideViewModelFactory(LogSettingsModule module,
      Provider<BaseFragment> fragmentProvider,
      Provider<LogSettingsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public LogSettingsViewModel get() {
    // Both providers are queried on every get(), so whether instances are reused depends on those
    // providers, not on this class.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static LogSettingsModule_ProvideViewModelFactory create(LogSettingsModule module,
      Provider<BaseFragment> fragmentProvider,
      Provider<LogSettingsViewModelFactory> factoryProvider) {
    return new LogSettingsModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static LogSettingsViewModel provideViewModel(LogSettingsModule instance,
      BaseFragment fragment, LogSettingsViewModelFactory factory) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
