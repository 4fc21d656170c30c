/*
 * Supplies an AppFileBrowserFeature by passing the current fragment to LogModule's
 * provideAppFileBrowserFeature$zenronia_release. The instance form pulls the fragment from its
 * provider on every get, and the static form takes a fragment directly. No result is cached here.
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class LogModule_ProvideAppFileBrowserFeature$zenronia_releaseFactory implements Factory<AppFileBrowserFeature> {
  public final LogModule module;

  /**
   * Queried anew on each get, so the feature is built for whatever fragment the provider returns
   * at that moment.
   */
  public final Provider<Fragment> fragmentProvider;

  public LogModule_ProvideAppFileBrowserFeature$zenronia_releaseFactory(LogModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AppFileBrowserFeature get() {
    return provideAppFileBrowserFeature$zenronia_release(module, fragmentProvider.get());
  }

  public static LogModule_ProvideAppFileBrowserFeature$zenronia_releaseFactory create(
      LogModule module, Provider<Fragment> fragmentProvider) {
    return new LogModule_ProvideAppFileBrowserFeature$zenronia_releaseFactory(module, fragmentProvider);
  }

  public static AppFileBrowserFeature provideAppFileBrowserFeature$zenronia_release(
      LogModule instance, Fragment fragment) {
    // Fails with an exception if the module yields null, so callers never receive a null feature.
    return Preconditions.checkNotNullFromProvides(instance.provideAppFileBrowserFeature$zenronia_release(fragment));
  }
}
