/*
 * Supplies a DataBindingViewHolderHelper typed to LogPackageItemViewModel, which LogModule builds
 * from a LogPackageViewHolderCallback. Unlike most factories here it never touches the fragment:
 * its only input is the callback, which the provider resolves when get runs. The static
 * provideDataBindingViewHolderHelper accepts a callback directly for callers that already hold
 * one.
 */
package ru.gardetra.sbis.logging.log_packages.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper;
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageItemViewModel;
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewHolderCallback;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class LogModule_ProvideDataBindingViewHolderHelperFactory implements Factory<DataBindingViewHolderHelper<LogPackageItemViewModel>> {
  public final LogModule module;

  /**
   * Resolved on each get; the callback it returns is handed to the module unchanged.
   */
  public final Provider<LogPackageViewHolderCallback> callbackProvider;

  public LogModule_ProvideDataBindingViewHolderHelperFactory(LogModule module,
      Provider<LogPackageViewHolderCallback> callbackProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public DataBindingViewHolderHelper<LogPackageItemViewModel> get() {
    return provideDataBindingViewHolderHelper(module, callbackProvider.get());
  }

  public static LogModule_ProvideDataBindingViewHolderHelperFactory create(LogModule module,
      Provider<LogPackageViewHolderCallback> callbackProvider) {
    return new LogModule_ProvideDataBindingViewHolderHelperFactory(module, callbackProvider);
  }

  public static DataBindingViewHolderHelper<LogPackageItemViewModel> provideDataBindingViewHolderHelper(
      LogModule instance, LogPackageViewHolderCallback callback) {
    // Throws if the module returns null, so the helper is always non-null when returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDataBindingViewHolderHelper(callback));
  }
}
