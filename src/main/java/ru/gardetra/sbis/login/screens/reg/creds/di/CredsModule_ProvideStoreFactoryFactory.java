/*
 * Wraps CredsModule.provideStoreFactory as a Factory of the MVIKotlin StoreFactory. Unlike the
 * billing counterpart, its ScopeMetadata names FragmentScope, marking the binding as scoped for
 * Dagger. No caching happens here, and get calls the module every time.
 */
package ru.gardetra.sbis.login.screens.reg.creds.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CredsModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  public final CredsModule module;

  public CredsModule_ProvideStoreFactoryFactory(CredsModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Goes through the static method so the null check also applies here.
    return provideStoreFactory(module);
  }

  public static CredsModule_ProvideStoreFactoryFactory create(CredsModule module) {
    return new CredsModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(CredsModule instance) {
    // A null StoreFactory from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
