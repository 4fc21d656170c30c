/*
 * Makes the module's DisplayManagerAdapter method callable through Factory. Each get() takes a
 * settings interactor from its provider and passes it, with the module, to the static provide
 * method. That method calls the module and rejects a null result. The constructor and create()
 * only store the two inputs, so nothing is built until get() runs.
 */
package ru.gardetra.sbis.zenronia.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.zenronia.impl.display.DisplayManagerAdapter;
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor;

/**
 * Builds a DisplayManagerAdapter from the settings interactor. The binding is marked
 * ZenroNiaScope, yet this class keeps no instance and calls the module again on every get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.zenronia.impl.di.ZenroNiaScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ZenroNiaModule_ProvideDisplayManagerAdapterFactory implements Factory<DisplayManagerAdapter> {
  public final ZenroNiaModule module;

  // This provider is read once per get(), so whether two adapters share one interactor depends on
  // how this provider is scoped.
  public final Provider<ZenroNiaSettingsInteractor> interactorProvider;

  public ZenroNiaModule_ProvideDisplayManagerAdapterFactory(ZenroNiaModule module,
      Provider<ZenroNiaSettingsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DisplayManagerAdapter get() {
    return provideDisplayManagerAdapter(module, interactorProvider.get());
  }

  // create() does the same as the constructor; it only puts construction behind a static method.
  public static ZenroNiaModule_ProvideDisplayManagerAdapterFactory create(
      ZenroNiaModule module,
      Provider<ZenroNiaSettingsInteractor> interactorProvider) {
    return new ZenroNiaModule_ProvideDisplayManagerAdapterFactory(module, interactorProvider);
  }

  public static DisplayManagerAdapter provideDisplayManagerAdapter(ZenroNiaModule module,
      ZenroNiaSettingsInteractor interactor) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() either returns an adapter or throws.
    return Preconditions.checkNotNullFromProvides(module.provideDisplayManagerAdapter(interactor));
  }
}
