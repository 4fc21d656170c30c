/*
 * Builds FileSharing from a ZenroNiaService through the module. get() fetches the service first
 * and then passes the module and the service to the static provide method. That method calls the
 * module and throws if it returns null.
 */
package ru.gardetra.sbis.zenronia.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mobile.zenronia.generated.FileSharing;
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService;

/**
 * Builds FileSharing on top of ZenroNiaService. The service is taken from its provider on every
 * get(), so the number of service instances depends on that provider.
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
public final class ZenroNiaModule_ProvideFileSharingFactory implements Factory<FileSharing> {
  public final ZenroNiaModule module;

  // This provider is read on every get(); the service is not stored in this class.
  public final Provider<ZenroNiaService> serviceProvider;

  public ZenroNiaModule_ProvideFileSharingFactory(ZenroNiaModule module,
      Provider<ZenroNiaService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FileSharing get() {
    // The service is resolved before the module is called, so a failure in the service provider
    // stops the call before FileSharing is built.
    return provideFileSharing(module, serviceProvider.get());
  }

  public static ZenroNiaModule_ProvideFileSharingFactory create(ZenroNiaModule module,
      Provider<ZenroNiaService> serviceProvider) {
    return new ZenroNiaModule_ProvideFileSharingFactory(module, serviceProvider);
  }

  public static FileSharing provideFileSharing(ZenroNiaModule module, ZenroNiaService service) {
    // checkNotNullFromProvides makes a null result from the module fail with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideFileSharing(service));
  }
}
