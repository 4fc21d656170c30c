/*
 * Builds FloatingViewSubService objects for a Context supplied by the caller, plus six
 * dependencies from the graph. The constructor takes four values: the Context, ZenroNiaService as
 * a Lazy, the main activity router and the settings interactor. The other three dependencies are
 * then written into fields through the static methods of FloatingViewSubService_MembersInjector,
 * so a sub-service built this way is complete only once get() returns.
 * FloatingViewSubServiceFactory_Impl wraps this class to expose get as create(Context).
 */
package ru.gardetra.sbis.zenronia.impl.projection.screencapture;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowInterface;
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService;
import ru.gardetra.sbis.zenronia.impl.actions.SystemActionsManagerAdapter;
import ru.gardetra.sbis.zenronia.impl.di.MainActivityRouter;
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor;
import ru.gardetra.sbis.zenronia.impl.utills.ActivityLifecycleWatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FloatingViewSubService_Factory {
  /**
   * Wrapped by DoubleCheck.lazy on each get(); this class never calls it directly.
   */
  public final Provider<ZenroNiaService> zenroNiaServiceProvider;

  public final Provider<MainActivityRouter> mainActivityRouterProvider;

  public final Provider<ZenroNiaSettingsInteractor> settingsInteractorProvider;

  public final Provider<ActivityLifecycleWatcher> activityLifecycleWatcherProvider;

  public final Provider<SystemActionsManagerAdapter> systemActionsManagerAdapterProvider;

  public final Provider<ClientWindowInterface> clientWindowInterfaceProvider;

  public FloatingViewSubService_Factory(Provider<ZenroNiaService> zenroNiaServiceProvider,
      Provider<MainActivityRouter> mainActivityRouterProvider,
      Provider<ZenroNiaSettingsInteractor> settingsInteractorProvider,
      Provider<ActivityLifecycleWatcher> activityLifecycleWatcherProvider,
      Provider<SystemActionsManagerAdapter> systemActionsManagerAdapterProvider,
      Provider<ClientWindowInterface> clientWindowInterfaceProvider) {
    this.zenroNiaServiceProvider = zenroNiaServiceProvider;
    this.mainActivityRouterProvider = mainActivityRouterProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.activityLifecycleWatcherProvider = activityLifecycleWatcherProvider;
    this.systemActionsManagerAdapterProvider = systemActionsManagerAdapterProvider;
    this.clientWindowInterfaceProvider = clientWindowInterfaceProvider;
  }

  /**
   * Each call yields a new sub-service. The router and the settings providers are called in
   * argument order before construction; the watcher, the actions adapter and the client window
   * interface providers are called after it.
   */
  public FloatingViewSubService get(Context screenCaptureService) {
    // ZenroNiaService goes in as a Lazy, so it is not resolved here. The sub-service obtains it
    // on its first get() and keeps that instance.
    FloatingViewSubService instance = newInstance(screenCaptureService, DoubleCheck.lazy(zenroNiaServiceProvider), mainActivityRouterProvider.get(), settingsInteractorProvider.get());
    // The constructor has already run before these three assignments, so code in it cannot use the
    // injected fields; they hold their injected values only from here on.
    FloatingViewSubService_MembersInjector.injectActivityLifecycleWatcher(instance, activityLifecycleWatcherProvider.get());
    FloatingViewSubService_MembersInjector.injectSystemActionsManagerAdapter(instance, systemActionsManagerAdapterProvider.get());
    FloatingViewSubService_MembersInjector.injectClientWindowInterface(instance, clientWindowInterfaceProvider.get());
    return instance;
  }

  public static FloatingViewSubService_Factory create(
      Provider<ZenroNiaService> zenroNiaServiceProvider,
      Provider<MainActivityRouter> mainActivityRouterProvider,
      Provider<ZenroNiaSettingsInteractor> settingsInteractorProvider,
      Provider<ActivityLifecycleWatcher> activityLifecycleWatcherProvider,
      Provider<SystemActionsManagerAdapter> systemActionsManagerAdapterProvider,
      Provider<ClientWindowInterface> clientWindowInterfaceProvider) {
    return new FloatingViewSubService_Factory(zenroNiaServiceProvider, mainActivityRouterProvider, settingsInteractorProvider, activityLifecycleWatcherProvider, systemActionsManagerAdapterProvider, clientWindowInterfaceProvider);
  }

  /**
   * Builds only the constructor part, so a sub-service made here without going through get() has
   * none of the three injected fields set.
   */
  public static FloatingViewSubService newInstance(Context screenCaptureService,
      Lazy<ZenroNiaService> zenroNiaService, MainActivityRouter mainActivityRouter,
      ZenroNiaSettingsInteractor settingsInteractor) {
    return new FloatingViewSubService(screenCaptureService, zenroNiaService, mainActivityRouter, settingsInteractor);
  }
}
