/*
 * Supplies a ChangePasswordViewModel by asking the module to produce it from the fragment and a
 * ChangePasswordViewModelFactory. Both come from providers: the fragment from fragmentProvider,
 * the factory from viewModelFactoryProvider, which the component factory wraps in DoubleCheck.
 * Nothing is cached here. create builds a factory instance, and the static provideViewModel calls
 * the module directly.
 */
package ru.gardetra.sbis.login.change_password.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment;
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordModule_ProvideViewModelFactory implements Factory<ChangePasswordViewModel> {
  public final ChangePasswordModule module;

  public final Provider<ChangePasswordFragment> fragmentProvider;

  public final Provider<ChangePasswordViewModelFactory> viewModelFactoryProvider;

  public ChangePasswordModule_ProvideViewModelFactory(ChangePasswordModule module,
      Provider<ChangePasswordFragment> fragmentProvider,
      Provider<ChangePasswordViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Resolves the fragment first, then the view model factory, on every call.
    return provideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static ChangePasswordModule_ProvideViewModelFactory create(ChangePasswordModule module,
      Provider<ChangePasswordFragment> fragmentProvider,
      Provider<ChangePasswordViewModelFactory> viewModelFactoryProvider) {
    return new ChangePasswordModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static ChangePasswordViewModel provideViewModel(ChangePasswordModule instance,
      ChangePasswordFragment fragment, ChangePasswordViewModelFactory factory) {
    // A null result from the module is rejected with an exception, so callers always receive a
    // view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
