/*
 * A Dagger MembersInjector that supplies the dependencies of a ScreenCaptureService instance after
 * it has been created elsewhere. It holds fourteen providers and resolves none of them until
 * injectMembers runs. injectMembers then pulls one value from each provider and hands it to the
 * instance in a fixed order. The first value is written straight to a field; the other thirteen go
 * through internal setters. The static inject methods let a component set a single dependency
 * without building this injector.
 */
package ru.gardetra.sbis.zenronia.impl.projection.screencapture;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider;
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService;
import ru.gardetra.sbis.mobile.zenronia.generated.UserInteractionInterface;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;
import ru.gardetra.sbis.zenronia.impl.di.MainActivityRouter;
import ru.gardetra.sbis.zenronia.impl.display.DisplayManagerAdapter;
import ru.gardetra.sbis.zenronia.impl.notifications.ZenroNiaNotificationManager;
import ru.gardetra.sbis.zenronia.impl.projection.filetransfer.FilesTransferPushSubServiceFactory;
import ru.gardetra.sbis.zenronia.impl.projection.filetransfer.ReceiveFileTransferSubService;
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor;
import ru.gardetra.sbis.zenronia.impl.utills.ActivityLifecycleWatcher;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * Each injectMembers call asks every provider once. Whether that yields a shared or a fresh object
 * depends on the provider's binding, not on this class.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenCaptureService_MembersInjector implements MembersInjector<ScreenCaptureService> {
    // Backs the only direct field write. The target field on ScreenCaptureService must stay
    // non-private for that assignment to compile from this package.
    public final Provider<ActivityLifecycleWatcher> activityLifecycleWatcherProvider;

    // Its value is handed to setAdminService, so the service sees it under that name.
    public final Provider<ZenroNiaService> zenroNiaServiceProvider;

    public final Provider<ScreenCapturerFactory> screenCapturerFactoryProvider;

    public final Provider<MainActivityRouter> mainActivityRouterProvider;

    public final Provider<DisplayManagerAdapter> displayManagerAdapterProvider;

    public final Provider<ZenroNiaSettingsInteractor> settingsInteractorProvider;

    // The instance receives the FeatureProvider wrapper itself, not the feature; resolving the
    // feature is left to the service.
    public final Provider<FeatureProvider<MainActivityProvider>> mainActivityProviderFeatureProvider;

    // Supplies a ready sub-service instance, while the two factory providers below supply
    // factories the service uses to build its own sub-services.
    public final Provider<ReceiveFileTransferSubService> receiveFileTransferSubServiceProvider;

    public final Provider<ClipboardSubService> clipboardSubServiceProvider;

    public final Provider<FloatingViewSubServiceFactory> floatingViewSubServiceFactoryProvider;

    public final Provider<FilesTransferPushSubServiceFactory> filesTransferPushSubServiceFactoryProvider;

    public final Provider<UserInteractionInterface> userInteractionInterfaceProvider;

    public final Provider<ZenroNiaNotificationManager> zenroNiaNotificationManagerProvider;

    // The second FeatureProvider dependency; like the first, only the wrapper is injected.
    public final Provider<FeatureProvider<LoginInterface.Provider>> loginInterfaceProviderFeatureProvider;

    // Only stores the providers; no dependency is created here. The parameter order matches create
    // and is the order the component passes them in.
    public ScreenCaptureService_MembersInjector(
        Provider<ActivityLifecycleWatcher> activityLifecycleWatcherProvider,
        Provider<ZenroNiaService> zenroNiaServiceProvider,
        Provider<ScreenCapturerFactory> screenCapturerFactoryProvider,
        Provider<MainActivityRouter> mainActivityRouterProvider,
        Provider<DisplayManagerAdapter> displayManagerAdapterProvider,
        Provider<ZenroNiaSettingsInteractor> settingsInteractorProvider,
        Provider<FeatureProvider<MainActivityProvider>> mainActivityProviderFeatureProvider,
        Provider<ReceiveFileTransferSubService> receiveFileTransferSubServiceProvider,
        Provider<ClipboardSubService> clipboardSubServiceProvider,
        Provider<FloatingViewSubServiceFactory> floatingViewSubServiceFactoryProvider,
        Provider<FilesTransferPushSubServiceFactory> filesTransferPushSubServiceFactoryProvider,
        Provider<UserInteractionInterface> userInteractionInterfaceProvider,
        Provider<ZenroNiaNotificationManager> zenroNiaNotificationManagerProvider,
        Provider<FeatureProvider<LoginInterface.Provider>> loginInterfaceProviderFeatureProvider) {
      this.activityLifecycleWatcherProvider = activityLifecycleWatcherProvider;
      this.zenroNiaServiceProvider = zenroNiaServiceProvider;
      this.screenCapturerFactoryProvider = screenCapturerFactoryProvider;
      this.mainActivityRouterProvider = mainActivityRouterProvider;
      this.displayManagerAdapterProvider = displayManagerAdapterProvider;
      this.settingsInteractorProvider = settingsInteractorProvider;
      this.mainActivityProviderFeatureProvider = mainActivityProviderFeatureProvider;
      this.receiveFileTransferSubServiceProvider = receiveFileTransferSubServiceProvider;
      this.clipboardSubServiceProvider = clipboardSubServiceProvider;
      this.floatingViewSubServiceFactoryProvider = floatingViewSubServiceFactoryProvider;
      this.filesTransferPushSubServiceFactoryProvider = filesTransferPushSubServiceFactoryProvider;
      this.userInteractionInterfaceProvider = userInteractionInterfaceProvider;
      this.zenroNiaNotificationManagerProvider = zenroNiaNotificationManagerProvider;
      this.loginInterfaceProviderFeatureProvider = loginInterfaceProviderFeatureProvider;
    }

    // Static entry point used by the component. It forwards all fourteen providers in the same
    // order to the constructor.
    public static MembersInjector<ScreenCaptureService> create(
        Provider<ActivityLifecycleWatcher> activityLifecycleWatcherProvider,
        Provider<ZenroNiaService> zenroNiaServiceProvider,
        Provider<ScreenCapturerFactory> screenCapturerFactoryProvider,
        Provider<MainActivityRouter> mainActivityRouterProvider,
        Provider<DisplayManagerAdapter> displayManagerAdapterProvider,
        Provider<ZenroNiaSettingsInteractor> settingsInteractorProvider,
        Provider<FeatureProvider<MainActivityProvider>> mainActivityProviderFeatureProvider,
        Provider<ReceiveFileTransferSubService> receiveFileTransferSubServiceProvider,
        Provider<ClipboardSubService> clipboardSubServiceProvider,
        Provider<FloatingViewSubServiceFactory> floatingViewSubServiceFactoryProvider,
        Provider<FilesTransferPushSubServiceFactory> filesTransferPushSubServiceFactoryProvider,
        Provider<UserInteractionInterface> userInteractionInterfaceProvider,
        Provider<ZenroNiaNotificationManager> zenroNiaNotificationManagerProvider,
        Provider<FeatureProvider<LoginInterface.Provider>> loginInterfaceProviderFeatureProvider) {
      return new ScreenCaptureService_MembersInjector(activityLifecycleWatcherProvider, zenroNiaServiceProvider, screenCapturerFactoryProvider, mainActivityRouterProvider, displayManagerAdapterProvider, settingsInteractorProvider, mainActivityProviderFeatureProvider, receiveFileTransferSubServiceProvider, clipboardSubServiceProvider, floatingViewSubServiceFactoryProvider, filesTransferPushSubServiceFactoryProvider, userInteractionInterfaceProvider, zenroNiaNotificationManagerProvider, loginInterfaceProviderFeatureProvider);
    }

    // The annotation records which field of ScreenCaptureService this method writes, by its fully
    // qualified name.
    @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCaptureService.activityLifecycleWatcher")
    public static void injectActivityLifecycleWatcher(ScreenCaptureService instance,
        ActivityLifecycleWatcher activityLifecycleWatcher) {
      // A plain assignment, so no setter logic runs for this dependency.
      instance.activityLifecycleWatcher = activityLifecycleWatcher;
    }

    // The $zenronia_release suffix is the name Kotlin gives an internal setter for this module.
    // These calls depend on that module name staying unchanged.
    public static void injectSetAdminService$zenronia_release(ScreenCaptureService instance,
        ZenroNiaService adminService) {
      // Unlike the field write above, the value goes through the instance's setter, so any logic
      // in that setter runs at injection time.
      instance.setAdminService$zenronia_release(adminService);
    }

    public static void injectSetScreenCapturerFactory$zenronia_release(
        ScreenCaptureService instance, ScreenCapturerFactory screenCapturerFactory) {
      // The factory is injected, not a capturer; a capturer can only be built once a
      // MediaProjection and Context exist.
      instance.setScreenCapturerFactory$zenronia_release(screenCapturerFactory);
    }

    public static void injectSetMainActivityRouter$zenronia_release(ScreenCaptureService instance,
        MainActivityRouter mainActivityRouter) {
      instance.setMainActivityRouter$zenronia_release(mainActivityRouter);
    }

    public static void injectSetDisplayManagerAdapter$zenronia_release(
        ScreenCaptureService instance, DisplayManagerAdapter displayManagerAdapter) {
      // Same setter-based pattern as the other internal setters here.
      instance.setDisplayManagerAdapter$zenronia_release(displayManagerAdapter);
    }

    public static void injectSetSettingsInteractor$zenronia_release(ScreenCaptureService instance,
        ZenroNiaSettingsInteractor settingsInteractor) {
      instance.setSettingsInteractor$zenronia_release(settingsInteractor);
    }

    public static void injectSetMainActivityProvider$zenronia_release(ScreenCaptureService instance,
        FeatureProvider<MainActivityProvider> mainActivityProvider) {
      // Passes the FeatureProvider wrapper through unchanged.
      instance.setMainActivityProvider$zenronia_release(mainActivityProvider);
    }

    public static void injectSetReceiveFileTransferSubService$zenronia_release(
        ScreenCaptureService instance, ReceiveFileTransferSubService receiveFileTransferSubService) {
      instance.setReceiveFileTransferSubService$zenronia_release(receiveFileTransferSubService);
    }

    public static void injectSetClipboardSubService$zenronia_release(
        ScreenCaptureService instance, ClipboardSubService clipboardSubService) {
      // Passes a concrete sub-service object, not a factory.
      instance.setClipboardSubService$zenronia_release(clipboardSubService);
    }

    public static void injectSetFloatingViewSubServiceFactory$zenronia_release(
        ScreenCaptureService instance, FloatingViewSubServiceFactory floatingViewSubServiceFactory) {
      // A factory, so the service decides when to build the floating-view sub-service.
      instance.setFloatingViewSubServiceFactory$zenronia_release(floatingViewSubServiceFactory);
    }

    public static void injectSetFilesTransferPushSubServiceFactory$zenronia_release(
        ScreenCaptureService instance,
        FilesTransferPushSubServiceFactory filesTransferPushSubServiceFactory) {
      // Also a factory, like the floating-view one.
      instance.setFilesTransferPushSubServiceFactory$zenronia_release(filesTransferPushSubServiceFactory);
    }

    public static void injectSetUserInteractionInterface$zenronia_release(
        ScreenCaptureService instance, UserInteractionInterface userInteractionInterface) {
      instance.setUserInteractionInterface$zenronia_release(userInteractionInterface);
    }

    public static void injectSetZenroNiaNotificationManager$zenronia_release(
        ScreenCaptureService instance, ZenroNiaNotificationManager zenroNiaNotificationManager) {
      instance.setZenroNiaNotificationManager$zenronia_release(zenroNiaNotificationManager);
    }

    public static void injectSetLoginInterfaceProvider$zenronia_release(
        ScreenCaptureService instance,
        FeatureProvider<LoginInterface.Provider> loginInterfaceProvider) {
      // The last setter defined; injectMembers calls it last as well.
      instance.setLoginInterfaceProvider$zenronia_release(loginInterfaceProvider);
    }

    // The order below is fixed. A setter that reads another dependency sees only those injected
    // before it. If a provider's get throws, the earlier dependencies stay set and the later ones
    // are never set.
    @Override
    public void injectMembers(ScreenCaptureService instance) {
      // The field is written first, so every setter after it can rely on activityLifecycleWatcher
      // being present.
      injectActivityLifecycleWatcher(instance, activityLifecycleWatcherProvider.get());
      // The service provider's value becomes the admin service.
      injectSetAdminService$zenronia_release(instance, zenroNiaServiceProvider.get());
      injectSetScreenCapturerFactory$zenronia_release(instance, screenCapturerFactoryProvider.get());
      injectSetMainActivityRouter$zenronia_release(instance, mainActivityRouterProvider.get());
      injectSetDisplayManagerAdapter$zenronia_release(instance, displayManagerAdapterProvider.get());
      // The settings interactor is sixth, so the four setters called before it run while it is
      // still unset on the instance.
      injectSetSettingsInteractor$zenronia_release(instance, settingsInteractorProvider.get());
      // Supplies the wrapper, not the resolved feature.
      injectSetMainActivityProvider$zenronia_release(instance, mainActivityProviderFeatureProvider.get());
      injectSetReceiveFileTransferSubService$zenronia_release(instance, receiveFileTransferSubServiceProvider.get());
      injectSetClipboardSubService$zenronia_release(instance, clipboardSubServiceProvider.get());
      injectSetFloatingViewSubServiceFactory$zenronia_release(instance, floatingViewSubServiceFactoryProvider.get());
      // The second factory injected, after the floating-view factory.
      injectSetFilesTransferPushSubServiceFactory$zenronia_release(instance, filesTransferPushSubServiceFactoryProvider.get());
      injectSetUserInteractionInterface$zenronia_release(instance, userInteractionInterfaceProvider.get());
      injectSetZenroNiaNotificationManager$zenronia_release(instance, zenroNiaNotificationManagerProvider.get());
      // The final step; after this line every one of the fourteen dependencies has been set.
      injectSetLoginInterfaceProvider$zenronia_release(instance, loginInterfaceProviderFeatureProvider.get());
    }
}
