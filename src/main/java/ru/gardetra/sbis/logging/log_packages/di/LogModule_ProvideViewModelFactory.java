/*
 * Supplies the LogPackageViewModel by giving LogModule the fragment together with a
 * LogPackageVmFactory. get pulls both from their providers, fragment first, then calls the module,
 * so the view model binding depends on the factory binding. The static provideViewModel takes both
 * values directly and applies the same null check.
 */
package ru.gardetra.sbis.logging.log_packages.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class LogModule_ProvideViewModelFactory implements Factory<LogPackageViewModel> {
  public final LogModule module;

  public final Provider<Fragment> fragmentProvider;

  /**
   * Provider of the LogPackageVmFactory that the module receives alongside the fragment.
   */
  public final Provider<LogPackageVmFactory> factoryProvider;

  public LogModule_ProvideViewModelFactory(LogModule module, Provider<Fragment> fragmentProvider,
      Provider<LogPackageVmFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public LogPackageViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static LogModule_ProvideViewModelFactory create(LogModule module,
      Provider<Fragment> fragmentProvider, Provider<LogPackageVmFactory> factoryProvider) {
    return new LogModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static LogPackageViewModel provideViewModel(LogModule instance, Fragment fragment,
      LogPackageVmFactory factory) {
    // Throws if the module returns null instead of a view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
