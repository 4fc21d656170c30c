/*
 * Supplies a Context by passing the provider's fragment to LogModule.provideContext. Like the
 * other fragment-based factories here, it stores only the module and provider and calls the module
 * again on every get.
 */
package ru.gardetra.sbis.logging.log_packages.di;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class LogModule_ProvideContextFactory implements Factory<Context> {
  public final LogModule module;

  public final Provider<Fragment> fragmentProvider;

  public LogModule_ProvideContextFactory(LogModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // Each call re-reads the fragment, so this factory caches no Context.
    return provideContext(module, fragmentProvider.get());
  }

  public static LogModule_ProvideContextFactory create(LogModule module,
      Provider<Fragment> fragmentProvider) {
    return new LogModule_ProvideContextFactory(module, fragmentProvider);
  }

  public static Context provideContext(LogModule instance, Fragment fragment) {
    // A null Context from the module raises an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }
}
