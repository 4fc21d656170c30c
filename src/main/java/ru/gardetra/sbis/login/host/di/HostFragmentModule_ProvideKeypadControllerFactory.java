/*
 * Supplies a KeypadController bound to HostFragment by passing the fragment from its provider to
 * HostFragmentModule.provideKeypadController and null-checking the result.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.KeypadController;
import ru.gardetra.sbis.login.host.HostFragment;

/**
 * No scope is recorded here, so this binding carries no HostScope, and nothing in this class
 * reuses a previous controller.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvideKeypadControllerFactory implements Factory<KeypadController<HostFragment>> {
  public final HostFragmentModule module;

  // Source of the fragment that the controller is bound to.
  public final Provider<HostFragment> fragmentProvider;

  public HostFragmentModule_ProvideKeypadControllerFactory(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public KeypadController<HostFragment> get() {
    // Every get() reads the fragment again and calls the module once.
    return provideKeypadController(module, fragmentProvider.get());
  }

  public static HostFragmentModule_ProvideKeypadControllerFactory create(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider) {
    return new HostFragmentModule_ProvideKeypadControllerFactory(module, fragmentProvider);
  }

  public static KeypadController<HostFragment> provideKeypadController(HostFragmentModule instance,
      HostFragment fragment) {
    // A null controller from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideKeypadController(fragment));
  }
}
