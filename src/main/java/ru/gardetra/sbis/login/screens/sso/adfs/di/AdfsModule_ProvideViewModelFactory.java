/*
 * Supplies AdfsVM by asking AdfsModule.provideViewModel to combine the fragment with an
 * AdfsVmFactory. Both inputs are pulled from their providers on each get(), fragment first. The
 * component wraps this factory in DoubleCheck under FragmentScope. The factory provider and
 * everything behind it are therefore consulted only on the first request.
 */
package ru.gardetra.sbis.login.screens.sso.adfs.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsFragment;
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsVM;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdfsModule_ProvideViewModelFactory implements Factory<AdfsVM> {
  public final AdfsModule module;

  public final Provider<AdfsFragment> fragmentProvider;

  // Unmemoized in the component, so each get() on it builds a new AdfsVmFactory with its own web
  // client.
  public final Provider<AdfsVmFactory> factoryProvider;

  public AdfsModule_ProvideViewModelFactory(AdfsModule module,
      Provider<AdfsFragment> fragmentProvider, Provider<AdfsVmFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AdfsVM get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AdfsModule_ProvideViewModelFactory create(AdfsModule module,
      Provider<AdfsFragment> fragmentProvider, Provider<AdfsVmFactory> factoryProvider) {
    return new AdfsModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AdfsVM provideViewModel(AdfsModule instance, AdfsFragment fragment,
      AdfsVmFactory factory) {
    // Rejects a null view model from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
