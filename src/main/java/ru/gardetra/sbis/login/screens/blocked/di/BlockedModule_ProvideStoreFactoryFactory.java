package ru.gardetra.sbis.login.screens.blocked.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlockedModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  public final BlockedModule module;

  public BlockedModule_ProvideStoreFactoryFactory(BlockedModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static BlockedModule_ProvideStoreFactoryFactory create(BlockedModule module) {
    return new BlockedModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(BlockedModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
