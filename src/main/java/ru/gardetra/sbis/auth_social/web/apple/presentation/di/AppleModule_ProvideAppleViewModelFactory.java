/*
 * Dagger provider that gets an AppleViewModel by calling AppleModule.provideAppleViewModel with a
 * Fragment and an AppleViewModelFactory, both drawn from its providers on every get(). It caches
 * nothing itself. AppleComponentFactory wraps it in DoubleCheck, so the module method runs on the
 * first get() of that wrapper and the result is reused. The static provideAppleViewModel performs
 * the same call with ready objects instead of providers.
 */
package ru.gardetra.sbis.auth_social.web.apple.presentation.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_social.web.apple.presentation.AppleViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
public final class AppleModule_ProvideAppleViewModelFactory implements Factory<AppleViewModel> {
  public final AppleModule module;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<AppleViewModelFactory> factoryProvider;

  public AppleModule_ProvideAppleViewModelFactory(AppleModule module,
      Provider<Fragment> fragmentProvider, Provider<AppleViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AppleViewModel get() {
    // Both providers are queried on each call. In AppleComponentFactory the fragment provider
    // always yields the one Fragment passed to create.
    return provideAppleViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AppleModule_ProvideAppleViewModelFactory create(AppleModule module,
      Provider<Fragment> fragmentProvider, Provider<AppleViewModelFactory> factoryProvider) {
    return new AppleModule_ProvideAppleViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
   * get() never hands out a null view model.
   */
  public static AppleViewModel provideAppleViewModel(AppleModule instance, Fragment fragment,
      AppleViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppleViewModel(fragment, factory));
  }
}
