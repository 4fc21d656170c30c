/*
 * Builds ZenroNiaHostViewModel objects from four object-graph dependencies and two caller
 * arguments: a device performance provider and a flag to disable animation. create stores the four
 * providers. Callers reach get through ZenroNiaHostViewModelFactory_Impl.create. get resolves all
 * four providers on each call and passes them, with the caller's values, to newInstance, which
 * calls the constructor, so each call yields a new view model.
 */
package ru.gardetra.sbis.zenronia.impl.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;
import ru.gardetra.sbis.zenronia.impl.feature.RemoteConnectionFeature;
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.verification_decl.onboarding_tour.DevicePerformanceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZenroNiaHostViewModel_Factory {
  public final Provider<ZenroNiaSettingsInteractor> settingsInteractorProvider;

  public final Provider<ZenroNiaService> serviceProvider;

  public final Provider<RemoteConnectionFeature> remoteConnectionFeatureProvider;

  /**
   * Holds a provider of a FeatureProvider, so get yields the FeatureProvider itself and no
   * LoginInterface.Provider is taken from it in this class.
   */
  public final Provider<FeatureProvider<LoginInterface.Provider>> loginFeatureProvider;

  public ZenroNiaHostViewModel_Factory(
      Provider<ZenroNiaSettingsInteractor> settingsInteractorProvider,
      Provider<ZenroNiaService> serviceProvider,
      Provider<RemoteConnectionFeature> remoteConnectionFeatureProvider,
      Provider<FeatureProvider<LoginInterface.Provider>> loginFeatureProvider) {
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.serviceProvider = serviceProvider;
    this.remoteConnectionFeatureProvider = remoteConnectionFeatureProvider;
    this.loginFeatureProvider = loginFeatureProvider;
  }

  public ZenroNiaHostViewModel get(DevicePerformanceProvider devicePerformanceProvider,
      boolean disableAnimation) {
    // Providers are asked in constructor order: settings interactor, service, remote connection
    // feature, login feature. If one throws, the later ones are not asked and no view model is
    // built. Neither caller argument is checked.
    return newInstance(settingsInteractorProvider.get(), serviceProvider.get(), remoteConnectionFeatureProvider.get(), loginFeatureProvider.get(), devicePerformanceProvider, disableAnimation);
  }

  public static ZenroNiaHostViewModel_Factory create(
      Provider<ZenroNiaSettingsInteractor> settingsInteractorProvider,
      Provider<ZenroNiaService> serviceProvider,
      Provider<RemoteConnectionFeature> remoteConnectionFeatureProvider,
      Provider<FeatureProvider<LoginInterface.Provider>> loginFeatureProvider) {
    // The constructor, create and the fields all keep the same order, which get and newInstance
    // rely on.
    return new ZenroNiaHostViewModel_Factory(settingsInteractorProvider, serviceProvider, remoteConnectionFeatureProvider, loginFeatureProvider);
  }

  /**
   * Graph dependencies come first and caller arguments last, the reverse of the translation
   * controller. Keep this order matched to the ZenroNiaHostViewModel constructor, since the
   * boolean is the only primitive and is easy to misplace.
   */
  public static ZenroNiaHostViewModel newInstance(
      ZenroNiaSettingsInteractor settingsInteractor, ZenroNiaService service,
      RemoteConnectionFeature remoteConnectionFeature,
      FeatureProvider<LoginInterface.Provider> loginFeature,
      DevicePerformanceProvider devicePerformanceProvider, boolean disableAnimation) {
    return new ZenroNiaHostViewModel(settingsInteractor, service, remoteConnectionFeature, loginFeature, devicePerformanceProvider, disableAnimation);
  }
}
