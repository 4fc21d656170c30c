/*
 * Builds a ViewModelFactory for ZenroNiaViewModel by passing a Provider of view models to
 * ZenroNiaModule.provideZenroNiaViewModelViewModelsFactory. get() does not resolve the Provider
 * itself. It calls the module once per invocation and rejects a null factory.
 */
package ru.gardetra.sbis.zenronia.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel;
import ru.gardetra.sbis.zenronia.impl.viewmodel.ViewModelFactory;

/**
 * Both metadata annotations are empty: the binding has no recorded scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZenroNiaModule_ProvideZenroNiaViewModelViewModelsFactoryFactory implements Factory<ViewModelFactory<ZenroNiaViewModel>> {
  public final ZenroNiaModule module;

  /**
   * Never called in this class. It is only forwarded to the module.
   */
  public final Provider<ZenroNiaViewModel> viewModelProvider;

  public ZenroNiaModule_ProvideZenroNiaViewModelViewModelsFactoryFactory(ZenroNiaModule module,
      Provider<ZenroNiaViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelFactory<ZenroNiaViewModel> get() {
    // The Provider itself is passed, not a resolved ZenroNiaViewModel. The module's factory can
    // then obtain view models on demand instead of being tied to one instance created here.
    return provideZenroNiaViewModelViewModelsFactory(module, viewModelProvider);
  }

  /**
   * Equivalent to the constructor.
   */
  public static ZenroNiaModule_ProvideZenroNiaViewModelViewModelsFactoryFactory create(
      ZenroNiaModule module, Provider<ZenroNiaViewModel> viewModelProvider) {
    return new ZenroNiaModule_ProvideZenroNiaViewModelViewModelsFactoryFactory(module, viewModelProvider);
  }

  /**
   * The module receives the Provider unresolved. Only the returned ViewModelFactory is
   * null-checked, not any view model it later creates.
   */
  public static ViewModelFactory<ZenroNiaViewModel> provideZenroNiaViewModelViewModelsFactory(
      ZenroNiaModule instance, Provider<ZenroNiaViewModel> viewModelProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideZenroNiaViewModelViewModelsFactory(viewModelProvider));
  }
}
