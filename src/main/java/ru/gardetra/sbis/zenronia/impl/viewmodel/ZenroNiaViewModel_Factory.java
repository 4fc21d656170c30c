/*
 * Builds ZenroNiaViewModel objects from seven object-graph dependencies: the service, the client
 * window interface, the user interaction interface, the settings interactor, the permissions
 * service, the login feature provider and the remote connection feature. create stores the seven
 * providers. get resolves every one on each call and passes them to newInstance, which calls the
 * constructor, so each get yields a new view model. Compared with ZenroNiaHostViewModel_Factory,
 * this factory adds the client window, user interaction and permissions dependencies. It also
 * swaps the order of the login and remote connection features.
 */
package ru.gardetra.sbis.zenronia.impl.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowInterface;
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService;
import ru.gardetra.sbis.mobile.zenronia.generated.UserInteractionInterface;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;
import ru.gardetra.sbis.zenronia.impl.ZenroNiaPermissionsService;
import ru.gardetra.sbis.zenronia.impl.feature.RemoteConnectionFeature;
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * Needs no caller arguments, so it implements Factory and can be used wherever a plain provider of
 * ZenroNiaViewModel is expected.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZenroNiaViewModel_Factory implements Factory<ZenroNiaViewModel> {
  public final Provider<ZenroNiaService> serviceProvider;

  public final Provider<ClientWindowInterface> clientWindowProvider;

  public final Provider<UserInteractionInterface> userInteractionProvider;

  public final Provider<ZenroNiaSettingsInteractor> settingsInteractorProvider;

  public final Provider<ZenroNiaPermissionsService> permissionsServiceProvider;

  /**
   * loginFeatureProvider comes before remoteConnectionFeatureProvider here, the reverse of
   * ZenroNiaHostViewModel_Factory. Keep the constructor, create, get and newInstance in this same
   * order.
   */
  public final Provider<FeatureProvider<LoginInterface.Provider>> loginFeatureProvider;

  public final Provider<RemoteConnectionFeature> remoteConnectionFeatureProvider;

  public ZenroNiaViewModel_Factory(Provider<ZenroNiaService> serviceProvider,
      Provider<ClientWindowInterface> clientWindowProvider,
      Provider<UserInteractionInterface> userInteractionProvider,
      Provider<ZenroNiaSettingsInteractor> settingsInteractorProvider,
      Provider<ZenroNiaPermissionsService> permissionsServiceProvider,
      Provider<FeatureProvider<LoginInterface.Provider>> loginFeatureProvider,
      Provider<RemoteConnectionFeature> remoteConnectionFeatureProvider) {
    this.serviceProvider = serviceProvider;
    this.clientWindowProvider = clientWindowProvider;
    this.userInteractionProvider = userInteractionProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.remoteConnectionFeatureProvider = remoteConnectionFeatureProvider;
  }

  @Override
  public ZenroNiaViewModel get() {
    // All seven providers are asked in constructor order on each call. If one throws, the later
    // ones are not asked and no view model is built. View models share a dependency only if its
    // provider returns the same object each time.
    return newInstance(serviceProvider.get(), clientWindowProvider.get(), userInteractionProvider.get(), settingsInteractorProvider.get(), permissionsServiceProvider.get(), loginFeatureProvider.get(), remoteConnectionFeatureProvider.get());
  }

  public static ZenroNiaViewModel_Factory create(Provider<ZenroNiaService> serviceProvider,
      Provider<ClientWindowInterface> clientWindowProvider,
      Provider<UserInteractionInterface> userInteractionProvider,
      Provider<ZenroNiaSettingsInteractor> settingsInteractorProvider,
      Provider<ZenroNiaPermissionsService> permissionsServiceProvider,
      Provider<FeatureProvider<LoginInterface.Provider>> loginFeatureProvider,
      Provider<RemoteConnectionFeature> remoteConnectionFeatureProvider) {
    return new ZenroNiaViewModel_Factory(serviceProvider, clientWindowProvider, userInteractionProvider, settingsInteractorProvider, permissionsServiceProvider, loginFeatureProvider, remoteConnectionFeatureProvider);
  }

  /**
   * All seven arguments are passed unchanged and in the same order as the ZenroNiaViewModel
   * constructor. No null checks are made, so a null from any provider reaches the constructor.
   */
  public static ZenroNiaViewModel newInstance(ZenroNiaService service,
      ClientWindowInterface clientWindowInterface, UserInteractionInterface userInteractionInterface,
      ZenroNiaSettingsInteractor settingsInteractor,
      ZenroNiaPermissionsService permissionsService,
      FeatureProvider<LoginInterface.Provider> loginFeature,
      RemoteConnectionFeature remoteConnectionFeature) {
    return new ZenroNiaViewModel(service, clientWindowInterface, userInteractionInterface, settingsInteractor, permissionsService, loginFeature, remoteConnectionFeature);
  }
}
