/*
 * Supplies a LogPackageRouter that LogModule assembles from two inputs, the fragment and an
 * AppFileBrowserFeature. Each get resolves the fragment provider before the feature provider and
 * passes both to the module. The router therefore depends on the feature binding as well as on the
 * fragment. The static provideRouter$zenronia_release takes both values ready-made.
 */
package ru.gardetra.sbis.logging.log_packages.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.app_file_browser.feature.AppFileBrowserFeature;
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageRouter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class LogModule_ProvideRouter$zenronia_releaseFactory implements Factory<LogPackageRouter> {
  public final LogModule module;

  public final Provider<Fragment> fragmentProvider;

  /**
   * Provider for the AppFileBrowserFeature passed as the router's second argument.
   */
  public final Provider<AppFileBrowserFeature> featureProvider;

  public LogModule_ProvideRouter$zenronia_releaseFactory(LogModule module,
      Provider<Fragment> fragmentProvider, Provider<AppFileBrowserFeature> featureProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.featureProvider = featureProvider;
  }

  @Override
  public LogPackageRouter get() {
    // Java evaluates arguments left to right, so the fragment is fetched before the feature.
    return provideRouter$zenronia_release(module, fragmentProvider.get(), featureProvider.get());
  }

  public static LogModule_ProvideRouter$zenronia_releaseFactory create(LogModule module,
      Provider<Fragment> fragmentProvider, Provider<AppFileBrowserFeature> featureProvider) {
    return new LogModule_ProvideRouter$zenronia_releaseFactory(module, fragmentProvider, featureProvider);
  }

  public static LogPackageRouter provideRouter$zenronia_release(LogModule instance, Fragment fragment,
      AppFileBrowserFeature feature) {
    // A null router from the module throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$zenronia_release(fragment, feature));
  }
}
