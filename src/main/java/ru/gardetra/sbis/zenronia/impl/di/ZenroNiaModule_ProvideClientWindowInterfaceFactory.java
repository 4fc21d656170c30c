/*
 * Dagger factory that derives a ClientWindowInterface from a ZenroNiaService through
 * ZenroNiaModule. get resolves the service from its provider and forwards it, with the module, to
 * the static provide method. That method performs the module call and a null check. No result is
 * stored, so each get repeats the module call.
 */
package ru.gardetra.sbis.zenronia.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowInterface;
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService;

@ScopeMetadata("ru.gardetra.sbis.zenronia.impl.di.ZenroNiaScope")
@QualifierMetadata
@DaggerGenerated
public final class ZenroNiaModule_ProvideClientWindowInterfaceFactory implements Factory<ClientWindowInterface> {
  public final ZenroNiaModule module;

  public final Provider<ZenroNiaService> serviceProvider;

  public ZenroNiaModule_ProvideClientWindowInterfaceFactory(ZenroNiaModule module,
      Provider<ZenroNiaService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ClientWindowInterface get() {
    // The service provider is queried anew on each get.
    return provideClientWindowInterface(module, serviceProvider.get());
  }

  public static ZenroNiaModule_ProvideClientWindowInterfaceFactory create(ZenroNiaModule module,
      Provider<ZenroNiaService> serviceProvider) {
    return new ZenroNiaModule_ProvideClientWindowInterfaceFactory(module, serviceProvider);
  }

  public static ClientWindowInterface provideClientWindowInterface(ZenroNiaModule instance,
      ZenroNiaService service) {
    // Throws a NullPointerException if the module yields null, so callers can rely on a non-null
    // interface.
    return Preconditions.checkNotNullFromProvides(instance.provideClientWindowInterface(service));
  }
}
