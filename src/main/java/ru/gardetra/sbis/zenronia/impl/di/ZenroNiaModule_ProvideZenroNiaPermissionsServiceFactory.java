/*
 * Builds a ZenroNiaPermissionsService by handing the Application and ZenroNiaSettingsInteractor to
 * ZenroNiaModule.provideZenroNiaPermissionsService. get() resolves the application and then the
 * settings interactor from their Providers, calls the module, and null-checks the result. The
 * settings interactor input is the same type the system actions adapter factory consumes.
 */
package ru.gardetra.sbis.zenronia.impl.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.zenronia.impl.ZenroNiaPermissionsService;
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor;

/**
 * Supplies ZenroNiaPermissionsService from ZenroNiaModule. The scope annotation only records
 * ZenroNiaScope. get() itself calls the module on every invocation, so reuse within the scope has
 * to come from the caller.
 */
@ScopeMetadata("ru.gardetra.sbis.zenronia.impl.di.ZenroNiaScope")
@QualifierMetadata
@DaggerGenerated
public final class ZenroNiaModule_ProvideZenroNiaPermissionsServiceFactory implements Factory<ZenroNiaPermissionsService> {
  public final ZenroNiaModule module;

  /**
   * Resolved first on every get(), before the settings interactor.
   */
  public final Provider<Application> applicationProvider;

  /**
   * Resolved on each get(). Unless this Provider caches, each permissions service receives a
   * different interactor from another module call.
   */
  public final Provider<ZenroNiaSettingsInteractor> settingsInteractorProvider;

  public ZenroNiaModule_ProvideZenroNiaPermissionsServiceFactory(ZenroNiaModule module,
      Provider<Application> applicationProvider,
      Provider<ZenroNiaSettingsInteractor> settingsInteractorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  @Override
  public ZenroNiaPermissionsService get() {
    // If both providers would throw, the application provider's exception is the one seen, since
    // it runs first.
    return provideZenroNiaPermissionsService(module, applicationProvider.get(), settingsInteractorProvider.get());
  }

  public static ZenroNiaModule_ProvideZenroNiaPermissionsServiceFactory create(
      ZenroNiaModule module, Provider<Application> applicationProvider,
      Provider<ZenroNiaSettingsInteractor> settingsInteractorProvider) {
    return new ZenroNiaModule_ProvideZenroNiaPermissionsServiceFactory(module, applicationProvider, settingsInteractorProvider);
  }

  /**
   * Parameters run application first, settings second, the reverse of the system actions adapter
   * factory. Since the types differ, a swapped call fails to compile rather than misbehaving.
   */
  public static ZenroNiaPermissionsService provideZenroNiaPermissionsService(
      ZenroNiaModule instance, Application application,
      ZenroNiaSettingsInteractor settingsInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideZenroNiaPermissionsService(application, settingsInteractor));
  }
}
