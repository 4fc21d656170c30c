/*
 * Builds a SystemActionsManagerAdapter from ZenroNiaSettingsInteractor and Application, both given
 * to ZenroNiaModule.provideSystemActionsManagerAdapter. Each get() resolves the settings
 * interactor and then the application from their Providers, calls the module, and null-checks the
 * result. No instance is kept between calls.
 */
package ru.gardetra.sbis.zenronia.impl.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.zenronia.impl.actions.SystemActionsManagerAdapter;
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor;

@ScopeMetadata("ru.gardetra.sbis.zenronia.impl.di.ZenroNiaScope")
@QualifierMetadata
@DaggerGenerated
public final class ZenroNiaModule_ProvideSystemActionsManagerAdapterFactory implements Factory<SystemActionsManagerAdapter> {
  public final ZenroNiaModule module;

  /**
   * Also the input of the permissions service factory. Whether the two share one interactor
   * depends on this Provider, since each get() calls it afresh.
   */
  public final Provider<ZenroNiaSettingsInteractor> settingsInteractorProvider;

  /**
   * Resolved after the settings interactor on every get().
   */
  public final Provider<Application> applicationProvider;

  public ZenroNiaModule_ProvideSystemActionsManagerAdapterFactory(ZenroNiaModule module,
      Provider<ZenroNiaSettingsInteractor> settingsInteractorProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SystemActionsManagerAdapter get() {
    // Order matters only for failures: if both providers would throw, the settings interactor's
    // exception is the one that surfaces.
    return provideSystemActionsManagerAdapter(module, settingsInteractorProvider.get(), applicationProvider.get());
  }

  public static ZenroNiaModule_ProvideSystemActionsManagerAdapterFactory create(
      ZenroNiaModule module, Provider<ZenroNiaSettingsInteractor> settingsInteractorProvider,
      Provider<Application> applicationProvider) {
    return new ZenroNiaModule_ProvideSystemActionsManagerAdapterFactory(module, settingsInteractorProvider, applicationProvider);
  }

  /**
   * Parameters run settings first, application second, the reverse of the permissions service
   * factory. The two types differ, so swapping arguments fails to compile.
   */
  public static SystemActionsManagerAdapter provideSystemActionsManagerAdapter(
      ZenroNiaModule instance, ZenroNiaSettingsInteractor settingsInteractor,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideSystemActionsManagerAdapter(settingsInteractor, application));
  }
}
