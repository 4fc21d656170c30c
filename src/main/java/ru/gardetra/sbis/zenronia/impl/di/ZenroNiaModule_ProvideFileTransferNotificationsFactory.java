/*
 * Builds FileTransferNotifications from a ZenroNiaService through the module. get() pulls the
 * service from its provider and passes it with the module to the static provide method. That
 * method calls the module and rejects null.
 */
package ru.gardetra.sbis.zenronia.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mobile.zenronia.generated.FileTransferNotifications;
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService;

/**
 * Same shape as the file sharing binding: FileTransferNotifications is built from
 * ZenroNiaService, and this class caches neither the service nor the result.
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
public final class ZenroNiaModule_ProvideFileTransferNotificationsFactory implements Factory<FileTransferNotifications> {
  public final ZenroNiaModule module;

  // This is read once per get(); whether several notification objects share one service depends on
  // this provider, not on this class.
  public final Provider<ZenroNiaService> serviceProvider;

  public ZenroNiaModule_ProvideFileTransferNotificationsFactory(ZenroNiaModule module,
      Provider<ZenroNiaService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FileTransferNotifications get() {
    // The service is taken before the module call, so an exception from the provider means the
    // module is never reached.
    return provideFileTransferNotifications(module, serviceProvider.get());
  }

  public static ZenroNiaModule_ProvideFileTransferNotificationsFactory create(
      ZenroNiaModule module, Provider<ZenroNiaService> serviceProvider) {
    return new ZenroNiaModule_ProvideFileTransferNotificationsFactory(module, serviceProvider);
  }

  public static FileTransferNotifications provideFileTransferNotifications(ZenroNiaModule module,
      ZenroNiaService service) {
    // A null from the module throws a NullPointerException here, so the returned value is never
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideFileTransferNotifications(service));
  }
}
