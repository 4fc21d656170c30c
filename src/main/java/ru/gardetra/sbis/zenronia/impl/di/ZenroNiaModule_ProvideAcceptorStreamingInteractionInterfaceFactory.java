/*
 * Dagger factory that turns a ZenroNiaService into an AcceptorStreamingInteractionInterface by way
 * of ZenroNiaModule. get pulls the service from its provider and passes it, together with the
 * module, to the static provide method. That method calls the module and rejects a null result.
 * The factory keeps no instance of its own, so each get asks the module again.
 */
package ru.gardetra.sbis.zenronia.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mobile.zenronia.generated.AcceptorStreamingInteractionInterface;
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService;

@ScopeMetadata("ru.gardetra.sbis.zenronia.impl.di.ZenroNiaScope")
@QualifierMetadata
@DaggerGenerated
public final class ZenroNiaModule_ProvideAcceptorStreamingInteractionInterfaceFactory implements Factory<AcceptorStreamingInteractionInterface> {
  public final ZenroNiaModule module;

  public final Provider<ZenroNiaService> serviceProvider;

  public ZenroNiaModule_ProvideAcceptorStreamingInteractionInterfaceFactory(ZenroNiaModule module,
      Provider<ZenroNiaService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AcceptorStreamingInteractionInterface get() {
    // The service is requested from serviceProvider on every call, not once when the factory is
    // built.
    return provideAcceptorStreamingInteractionInterface(module, serviceProvider.get());
  }

  public static ZenroNiaModule_ProvideAcceptorStreamingInteractionInterfaceFactory create(
      ZenroNiaModule module, Provider<ZenroNiaService> serviceProvider) {
    return new ZenroNiaModule_ProvideAcceptorStreamingInteractionInterfaceFactory(module, serviceProvider);
  }

  public static AcceptorStreamingInteractionInterface provideAcceptorStreamingInteractionInterface(
      ZenroNiaModule instance, ZenroNiaService service) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideAcceptorStreamingInteractionInterface(service));
  }
}
