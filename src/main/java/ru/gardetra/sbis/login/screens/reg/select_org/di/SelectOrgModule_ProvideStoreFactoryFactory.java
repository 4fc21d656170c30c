/*
 * Supplies the MVIKotlin StoreFactory by calling SelectOrgModule.provideStoreFactory on every get
 * with no caching. Whether callers share one StoreFactory therefore depends on what the module
 * returns.
 */
package ru.gardetra.sbis.login.screens.reg.select_org.di;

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
public final class SelectOrgModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  public final SelectOrgModule module;

  public SelectOrgModule_ProvideStoreFactoryFactory(SelectOrgModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static SelectOrgModule_ProvideStoreFactoryFactory create(SelectOrgModule module) {
    return new SelectOrgModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(SelectOrgModule instance) {
    // A null from the module throws a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
