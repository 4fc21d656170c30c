/*
 * Wraps BillingModule.provideStoreFactory as a Factory of the MVIKotlin StoreFactory and needs no
 * other dependency. Each get calls the module again. ScopeMetadata here names no scope, so any
 * single-instance behaviour would have to come from the module or the component.
 */
package ru.gardetra.sbis.login.screens.reg.billing.di;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BillingModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  public final BillingModule module;

  public BillingModule_ProvideStoreFactoryFactory(BillingModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Goes through the static method so the null check applies on this path too.
    return provideStoreFactory(module);
  }

  public static BillingModule_ProvideStoreFactoryFactory create(BillingModule module) {
    return new BillingModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(BillingModule instance) {
    // A null StoreFactory from the module fails here with NullPointerException instead of reaching
    // the store code.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
