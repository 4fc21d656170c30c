/*
 * Supplies a DependencyProvider of InterfaceAuthRouter straight from HostFragmentModule with no
 * other inputs, so get() is a plain delegation to the module's no-argument
 * provideInterfaceAuthRouter.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.InterfaceAuthRouter;

/**
 * Recorded as HostScope; any reuse of the returned provider is decided outside this class.
 */
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvideInterfaceAuthRouterFactory implements Factory<DependencyProvider<InterfaceAuthRouter>> {
  public final HostFragmentModule module;

  public HostFragmentModule_ProvideInterfaceAuthRouterFactory(HostFragmentModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<InterfaceAuthRouter> get() {
    // No providers are involved, and each call asks the module again without caching here.
    return provideInterfaceAuthRouter(module);
  }

  public static HostFragmentModule_ProvideInterfaceAuthRouterFactory create(HostFragmentModule module) {
    return new HostFragmentModule_ProvideInterfaceAuthRouterFactory(module);
  }

  public static DependencyProvider<InterfaceAuthRouter> provideInterfaceAuthRouter(
      HostFragmentModule instance) {
    // A null from the module raises NullPointerException instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideInterfaceAuthRouter());
  }
}
