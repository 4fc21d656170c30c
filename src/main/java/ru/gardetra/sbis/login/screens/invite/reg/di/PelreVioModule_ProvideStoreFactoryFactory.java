/*
 * Exposes the StoreFactory chosen by PelreVioModule.provideStoreFactory as an injectable Factory.
 * Each get() calls the module method again on the module instance given at construction.
 */
package ru.gardetra.sbis.login.screens.invite.reg.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PelreVioModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  public final PelreVioModule module;

  public PelreVioModule_ProvideStoreFactoryFactory(PelreVioModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static PelreVioModule_ProvideStoreFactoryFactory create(PelreVioModule module) {
    return new PelreVioModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(PelreVioModule instance) {
    // A null result from the module method is rejected with a NullPointerException instead of
    // being handed on to the store factory constructors.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
