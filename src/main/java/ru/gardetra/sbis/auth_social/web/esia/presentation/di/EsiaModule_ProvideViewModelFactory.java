/*
 * Dagger provider that gets an EsiaViewModel by calling EsiaModule.provideViewModel with a
 * Fragment and an EsiaViewModelFactory drawn from its providers on each get(). It holds no cached
 * result. EsiaComponentFactory wraps it in DoubleCheck and stores that wrapper in two component
 * fields, so both share the single view model built on first get().
 */
package ru.gardetra.sbis.auth_social.web.esia.presentation.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_social.web.esia.presentation.EsiaViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
public final class EsiaModule_ProvideViewModelFactory implements Factory<EsiaViewModel> {
  public final EsiaModule module;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<EsiaViewModelFactory> factoryProvider;

  public EsiaModule_ProvideViewModelFactory(EsiaModule module,
      Provider<Fragment> fragmentProvider, Provider<EsiaViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EsiaViewModel get() {
    // Both providers are queried on every call. The fragment provider from EsiaComponentFactory
    // always yields the Fragment passed to create.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static EsiaModule_ProvideViewModelFactory create(EsiaModule module,
      Provider<Fragment> fragmentProvider, Provider<EsiaViewModelFactory> factoryProvider) {
    return new EsiaModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  /**
   * Performs the module call directly with ready objects. A null view model from the module throws
   * NullPointerException.
   */
  public static EsiaViewModel provideViewModel(EsiaModule instance, Fragment fragment,
      EsiaViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
