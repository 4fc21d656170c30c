/*
 * Derives a UserInteractionInterface from a ZenroNiaService by handing the service to
 * ZenroNiaModule.provideUserInteractionInterface. The factory itself only chains two steps,
 * resolving the service and calling the module, then null-checks what the module returns.
 */
package ru.gardetra.sbis.zenronia.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService;
import ru.gardetra.sbis.mobile.zenronia.generated.UserInteractionInterface;

/**
 * Supplies UserInteractionInterface, derived by the module from ZenroNiaService. The service is
 * resolved through serviceProvider on each get().
 */
@ScopeMetadata("ru.gardetra.sbis.zenronia.impl.di.ZenroNiaScope")
@QualifierMetadata
@DaggerGenerated
public final class ZenroNiaModule_ProvideUserInteractionInterfaceFactory implements Factory<UserInteractionInterface> {
  public final ZenroNiaModule module;

  /**
   * Whether successive interfaces share one service depends on this Provider. One that builds a
   * fresh service per call, as the plain ZenroNiaService factory does by calling the module each
   * time, gives each interface its own.
   */
  public final Provider<ZenroNiaService> serviceProvider;

  public ZenroNiaModule_ProvideUserInteractionInterfaceFactory(ZenroNiaModule module,
      Provider<ZenroNiaService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UserInteractionInterface get() {
    // The service is resolved before the module is called, so a failure in serviceProvider stops
    // get() before the module runs.
    return provideUserInteractionInterface(module, serviceProvider.get());
  }

  public static ZenroNiaModule_ProvideUserInteractionInterfaceFactory create(
      ZenroNiaModule module, Provider<ZenroNiaService> serviceProvider) {
    return new ZenroNiaModule_ProvideUserInteractionInterfaceFactory(module, serviceProvider);
  }

  /**
   * Static form for callers that already hold a service. A null result from the module throws a
   * NullPointerException.
   */
  public static UserInteractionInterface provideUserInteractionInterface(ZenroNiaModule instance,
      ZenroNiaService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserInteractionInterface(service));
  }
}
