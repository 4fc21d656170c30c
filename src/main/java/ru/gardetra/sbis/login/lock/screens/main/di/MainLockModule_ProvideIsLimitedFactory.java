/*
 * Dagger factory for the Boolean qualified with IsLimited, taken from
 * MainLockModule.provideIsLimited applied to the current MainLockFragment.
 */
package ru.gardetra.sbis.login.lock.screens.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.lock.screens.main.MainLockFragment;

@ScopeMetadata
@QualifierMetadata("ru.gardetra.sbis.login.lock.screens.main.di.IsLimited")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainLockModule_ProvideIsLimitedFactory implements Factory<Boolean> {
  public final MainLockModule module;

  // Queried on every get(), so the flag is computed from whatever fragment the provider returns at
  // that moment.
  public final Provider<MainLockFragment> fragmentProvider;

  public MainLockModule_ProvideIsLimitedFactory(MainLockModule module,
      Provider<MainLockFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    // The static helper returns a primitive boolean, which is autoboxed here to fit
    // Factory<Boolean>. Because a primitive cannot be null, no not-null check is needed.
    return provideIsLimited(module, fragmentProvider.get());
  }

  public static MainLockModule_ProvideIsLimitedFactory create(MainLockModule module,
      Provider<MainLockFragment> fragmentProvider) {
    return new MainLockModule_ProvideIsLimitedFactory(module, fragmentProvider);
  }

  public static boolean provideIsLimited(MainLockModule instance, MainLockFragment fragment) {
    return instance.provideIsLimited(fragment);
  }
}
