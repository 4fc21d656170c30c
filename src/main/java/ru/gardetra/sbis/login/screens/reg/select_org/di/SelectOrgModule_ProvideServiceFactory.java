/*
 * Supplies the DependencyProvider for RegSessionMobile by calling SelectOrgModule.provideService
 * on every get. The module instance is fixed at construction and is shared with the component's
 * other factories.
 */
package ru.gardetra.sbis.login.screens.reg.select_org.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.auth_register.generated.RegSessionMobile;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectOrgModule_ProvideServiceFactory implements Factory<DependencyProvider<RegSessionMobile>> {
  public final SelectOrgModule module;

  public SelectOrgModule_ProvideServiceFactory(SelectOrgModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<RegSessionMobile> get() {
    return provideService(module);
  }

  public static SelectOrgModule_ProvideServiceFactory create(SelectOrgModule module) {
    return new SelectOrgModule_ProvideServiceFactory(module);
  }

  public static DependencyProvider<RegSessionMobile> provideService(SelectOrgModule instance) {
    // Rejects a null module result with a NullPointerException, so the repository that consumes
    // this provider never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideService());
  }
}
