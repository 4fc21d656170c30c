/*
 * Builds InitiatorStreamingInteractionInterface from a ZenroNiaService through the module. get()
 * fetches the service and then calls the static provide method. That method calls the module and
 * throws if the result is null.
 */
package ru.gardetra.sbis.zenronia.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mobile.zenronia.generated.InitiatorStreamingInteractionInterface;
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService;

/**
 * InitiatorStreamingInteractionInterface is built from ZenroNiaService, the same input the file
 * sharing and file transfer notification bindings take.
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
public final class ZenroNiaModule_ProvideInitiatorStreamingInteractionInterfaceFactory implements Factory<InitiatorStreamingInteractionInterface> {
  public final ZenroNiaModule module;

  // This provider is called again on every get(). The service is shared with the other bindings
  // that take it only if this provider returns the same instance.
  public final Provider<ZenroNiaService> serviceProvider;

  public ZenroNiaModule_ProvideInitiatorStreamingInteractionInterfaceFactory(
      ZenroNiaModule module, Provider<ZenroNiaService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public InitiatorStreamingInteractionInterface get() {
    // The service is resolved first, so if its provider throws, the module method does not run.
    return provideInitiatorStreamingInteractionInterface(module, serviceProvider.get());
  }

  public static ZenroNiaModule_ProvideInitiatorStreamingInteractionInterfaceFactory create(
      ZenroNiaModule module, Provider<ZenroNiaService> serviceProvider) {
    return new ZenroNiaModule_ProvideInitiatorStreamingInteractionInterfaceFactory(module, serviceProvider);
  }

  public static InitiatorStreamingInteractionInterface provideInitiatorStreamingInteractionInterface(
      ZenroNiaModule module, ZenroNiaService service) {
    // A null result from the module fails with a NullPointerException, so callers can rely on a
    // non-null interface.
    return Preconditions.checkNotNullFromProvides(module.provideInitiatorStreamingInteractionInterface(service));
  }
}
