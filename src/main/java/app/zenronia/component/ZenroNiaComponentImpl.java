/*
 * Builds and holds the Dagger object graph for the remote-connection feature, so services,
 * activities, fragments and controllers can have their dependencies filled in from one place. The
 * constructor turns the module's provide methods and the plain factories into providers. Most are
 * wrapped in DoubleCheck, which builds a value on the first get() and returns that same instance
 * from then on. Because these providers are chained, every consumer built from one component
 * instance shares the same service, settings interactor, display adapter and similar objects. The
 * inject methods and accessors only read fields the constructor assigns, so the constructor must
 * complete before any of them is called; objects are built lazily as those calls first ask for
 * them.
 */
package app.zenronia.component;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import ru.gardetra.sbis.mobile.clipboard.generated.ClipboardWriterFacade;
import ru.gardetra.sbis.mobile.remotecontrol.generated.EmulationInputFacade;
import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowInterface;
import ru.gardetra.sbis.mobile.zenronia.generated.InitiatorStreamingInteractionInterface;
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService;
import ru.gardetra.sbis.mobile.zenronia.generated.SessionEventsInterface;
import ru.gardetra.sbis.mobile.zenronia.generated.UserInfoInterface;
import ru.gardetra.sbis.mobile.zenronia.generated.UserInteractionInterface;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;
import ru.gardetra.sbis.zenronia.impl.ZenroNiaPermissionsService;
import ru.gardetra.sbis.zenronia.impl.actions.SystemActionsManagerAdapter;
import ru.gardetra.sbis.zenronia.impl.di.MainActivityRouter;
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaComponent;
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaModule;
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaModule_ProvideAcceptorStreamingInteractionInterfaceFactory;
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaModule_ProvideActivityLifecycleWatcherFactory;
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaModule_ProvideClientWindowInterfaceFactory;
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaModule_ProvideClipboardChangedDetectorFactoryFactory;
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaModule_ProvideClipboardReaderFacadeFactory;
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaModule_ProvideClipboardStateManagerFactory;
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaModule_ProvideClipboardWriterFacadeFactory;
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaModule_ProvideDisplayInfoProviderCallbackFactory;
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaModule_ProvideDisplayManagerAdapterFactory;
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaModule_ProvideEmulationInputFacadeFactory;
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaModule_ProvideFeatureFactory;
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaModule_ProvideFileSharingFactory;
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaModule_ProvideFileTransferNotificationsFactory;
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaModule_ProvideInitiatorRemoteControlFacadeFactory;
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaModule_ProvideInitiatorStreamingInteractionInterfaceFactory;
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaModule_ProvideLoggingStoreFactoryProviderFactory;
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaModule_ProvideMainActivityRouterFactory;
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaModule_ProvideMajorFragmentStoreFactoryFactory;
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaModule_ProvideZenroNiaOnboardingTourProviderFactoryFactory;
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaModule_ProvideZenroNiaPermissionsServiceFactory;
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaModule_ProvideZenroNiaServiceFactory;
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaModule_ProvideZenroNiaSettingsInteractorFactory;
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaModule_ProvideZenroNiaViewModelViewModelsFactoryFactory;
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaModule_ProvideSessionEventsInterfaceFactory;
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaModule_ProvideSettingsScreenExitDependencyFactory;
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaModule_ProvideStoreFactoryProviderFactory;
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaModule_ProvideSystemActionsManagerAdapterFactory;
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaModule_ProvideToasterFactory;
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaModule_ProvideUserInfoInterfaceFactory;
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaModule_ProvideUserInteractionInterfaceFactory;
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaModule_ProvideViewModelOwnerProducerForSessionStateConfirmationDialogFactory;
import ru.gardetra.sbis.zenronia.impl.display.DisplayManagerAdapter;
import ru.gardetra.sbis.zenronia.impl.display.ZenroNiaDisplayInfoProviderCallback;
import ru.gardetra.sbis.zenronia.impl.feature.RemoteConnectionFeature;
import ru.gardetra.sbis.zenronia.impl.feature.RemoteConnectionFeature_Factory;
import ru.gardetra.sbis.zenronia.impl.feature.ZenroNiaFeature;
import ru.gardetra.sbis.zenronia.impl.files.DownloadManagerHelperFactory;
import ru.gardetra.sbis.zenronia.impl.files.DownloadManagerHelperFactory_Impl;
import ru.gardetra.sbis.zenronia.impl.files.DownloadManagerHelper_Factory;
import ru.gardetra.sbis.zenronia.impl.files.ShareFileActivity;
import ru.gardetra.sbis.zenronia.impl.files.ShareFileActivity_MembersInjector;
import ru.gardetra.sbis.zenronia.impl.files.ShareFileManagerFactoryFactory;
import ru.gardetra.sbis.zenronia.impl.files.ShareFileManagerFactoryFactory_Impl;
import ru.gardetra.sbis.zenronia.impl.files.ShareFileManagerFactory_Factory;
import ru.gardetra.sbis.zenronia.impl.input.ClipboardChangedDetectorFactory;
import ru.gardetra.sbis.zenronia.impl.input.InputLogger;
import ru.gardetra.sbis.zenronia.impl.input.InputService;
import ru.gardetra.sbis.zenronia.impl.input.InputService_MembersInjector;
import ru.gardetra.sbis.zenronia.impl.input.ZenroNiaAccessibilityService;
import ru.gardetra.sbis.zenronia.impl.input.ZenroNiaAccessibilityService_MembersInjector;
import ru.gardetra.sbis.zenronia.impl.input.clipboard.ClipboardActivity;
import ru.gardetra.sbis.zenronia.impl.input.clipboard.ClipboardActivity_MembersInjector;
import ru.gardetra.sbis.zenronia.impl.notifications.ZenroNiaNotificationManager;
import ru.gardetra.sbis.zenronia.impl.notifications.ZenroNiaNotificationManager_Factory;
import ru.gardetra.sbis.zenronia.impl.onboarding.ZenroNiaOnboardingTourProviderFactory;
import ru.gardetra.sbis.zenronia.impl.projection.filetransfer.FilesTransferPushSubServiceFactory;
import ru.gardetra.sbis.zenronia.impl.projection.filetransfer.FilesTransferPushSubServiceFactory_Impl;
import ru.gardetra.sbis.zenronia.impl.projection.filetransfer.FilesTransferPushSubService_Factory;
import ru.gardetra.sbis.zenronia.impl.projection.filetransfer.ReceiveFileTransferSubService;
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ClipboardSubService;
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.FloatingViewSubServiceFactory;
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.FloatingViewSubServiceFactory_Impl;
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.FloatingViewSubService_Factory;
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCaptureProcessorFactory_Factory;
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCaptureService;
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCaptureService_MembersInjector;
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCapturerFactory;
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCapturerFactory_Impl;
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCapturerQualityStrategyFactory_Factory;
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCapturer_Factory;
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaHostSettingsFragment;
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaHostSettingsFragment_MembersInjector;
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingItemsProviderFactory;
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingItemsProviderFactory_Impl;
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingItemsProvider_Factory;
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor;
import ru.gardetra.sbis.zenronia.impl.settings.account.AccountSettingItemsProvider;
import ru.gardetra.sbis.zenronia.impl.settings.account.ZenroNiaAccountSettingsFragment;
import ru.gardetra.sbis.zenronia.impl.settings.account.ZenroNiaAccountSettingsFragment_MembersInjector;
import ru.gardetra.sbis.zenronia.impl.settings.connections.ConnectionsSettingItemsProviderFactory;
import ru.gardetra.sbis.zenronia.impl.settings.connections.ConnectionsSettingItemsProviderFactory_Impl;
import ru.gardetra.sbis.zenronia.impl.settings.connections.ConnectionsSettingItemsProvider_Factory;
import ru.gardetra.sbis.zenronia.impl.settings.connections.ConnectionsSettingsFragment;
import ru.gardetra.sbis.zenronia.impl.settings.connections.ConnectionsSettingsFragment_MembersInjector;
import ru.gardetra.sbis.zenronia.impl.settings.filetransfer.FileTransferSettingItemsProviderFactory;
import ru.gardetra.sbis.zenronia.impl.settings.filetransfer.FileTransferSettingItemsProviderFactory_Impl;
import ru.gardetra.sbis.zenronia.impl.settings.filetransfer.FileTransferSettingItemsProvider_Factory;
import ru.gardetra.sbis.zenronia.impl.settings.filetransfer.FileTransferSettingsFragment;
import ru.gardetra.sbis.zenronia.impl.settings.filetransfer.FileTransferSettingsFragment_MembersInjector;
import ru.gardetra.sbis.zenronia.impl.settings.permissions.PermissionsSettingItemsProviderFactory;
import ru.gardetra.sbis.zenronia.impl.settings.permissions.PermissionsSettingItemsProviderFactory_Impl;
import ru.gardetra.sbis.zenronia.impl.settings.permissions.PermissionsSettingItemsProvider_Factory;
import ru.gardetra.sbis.zenronia.impl.settings.permissions.ZenroNiaPermissionsSettingsFragment;
import ru.gardetra.sbis.zenronia.impl.settings.permissions.ZenroNiaPermissionsSettingsFragment_MembersInjector;
import ru.gardetra.sbis.zenronia.impl.translation.store.TranslationExecutorImpl_Factory;
import ru.gardetra.sbis.zenronia.impl.translation.store.TranslationStoreFactoryFactory;
import ru.gardetra.sbis.zenronia.impl.translation.store.TranslationStoreFactoryFactory_Impl;
import ru.gardetra.sbis.zenronia.impl.translation.store.TranslationStoreFactory_Factory;
import ru.gardetra.sbis.zenronia.impl.translation.ui.TranslationControllerFactory;
import ru.gardetra.sbis.zenronia.impl.translation.ui.TranslationControllerFactory_Impl;
import ru.gardetra.sbis.zenronia.impl.translation.ui.TranslationController_Factory;
import ru.gardetra.sbis.zenronia.impl.translation.ui.TranslationFragment;
import ru.gardetra.sbis.zenronia.impl.translation.ui.TranslationFragment_MembersInjector;
import ru.gardetra.sbis.zenronia.impl.utills.ActivityLifecycleWatcher;
import ru.gardetra.sbis.zenronia.impl.viewmodel.AuthUserProvider;
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaHostViewModelAndroidFactoryFactory;
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaHostViewModelAndroidFactoryFactory_Impl;
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaHostViewModelAndroidFactory_Factory;
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaHostViewModelFactory_Impl;
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaHostViewModel_Factory;
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel_Factory;
import ru.gardetra.sbis.zenronia.impl.viewmodel.ViewModelFactory;
import ru.gardetra.sbis.zenronia.impl.views.DisplayInfoActivity;
import ru.gardetra.sbis.zenronia.impl.views.DisplayInfoActivity_MembersInjector;
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment;
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment_MembersInjector;
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaMainFragment;
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaMainFragment_MembersInjector;
import ru.gardetra.sbis.zenronia.impl.views.auth.ZenroNiaAuthFragment;
import ru.gardetra.sbis.zenronia.impl.views.auth.ZenroNiaAuthFragment_MembersInjector;
import ru.gardetra.sbis.zenronia.impl.views.dialogs.SessionStateConfirmationDialog;
import ru.gardetra.sbis.zenronia.impl.views.dialogs.SessionStateConfirmationDialog_MembersInjector;
import ru.gardetra.sbis.zenronia.impl.views.launcher.view.LauncherController;
import ru.gardetra.sbis.zenronia.impl.views.launcher.view.LauncherController_MembersInjector;
import ru.gardetra.sbis.zenronia.impl.views.launcher.view.LauncherDialogFragment;
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.ui.ConnectToClientControllerFactory;
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.ui.ConnectToClientControllerFactory_Impl;
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.ui.ConnectToClientController_Factory;
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.ui.ConnectionToClientFragment;
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.ui.ConnectionToClientFragment_MembersInjector;
import ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui.CodeConnectionController;
import ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui.CodeConnectionController_MembersInjector;
import ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.ui.EvvaNiaController;
import ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.ui.EvvaNiaController_MembersInjector;
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentStoreFactory;
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui.MajorFragment;
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui.MajorFragmentController;
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui.MajorFragment_MembersInjector;
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui.Toaster;
import ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.view.WelriTecController;
import ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.view.WelriTecController_MembersInjector;
import ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.view.TranslationQualityController;
import ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.view.TranslationQualityController_MembersInjector;
import ru.gardetra.sbis.settings_screen.contract.SettingsScreenExitDependency;

/**
 * Every field is final and assigned once in the constructor, so the provider graph cannot change
 * after construction. The inject overloads set up an object only through its members injector, so
 * the object must already exist. Fields typed Provider hold either a DoubleCheck-scoped provider,
 * giving one shared instance, or an assisted-factory provider that hands out a factory for
 * building per-use objects.
 */
public final class ZenroNiaComponentImpl extends ZenroNiaComponent {

    public final Provider activityLifecycleWatcher;
    public final Provider displayManagerAdapter;
    /**
     * The main-activity feature provider as passed in. ScreenCaptureService receives it unwrapped,
     * while activityFactory wraps it for the lifecycle watcher and the router.
     */
    public final FeatureProvider mainActivityProvider;
    public final Provider zenroNiaSettingItemsProviderFactory;
    /**
     * Read only by inject(LauncherController), which wraps it in a new AuthUserProvider on each
     * call.
     */
    public final FeatureProvider authProvider;
    /**
     * The login feature provider as passed in, possibly null. Several injections hand it out
     * directly, and nullableLoginInterfaceProvider wraps the same object for factories that take
     * providers.
     */
    public final FeatureProvider loginInterfaceProvider;
    public final FeatureProvider onBoardingTourFeatureProvider;
    public final Provider userInfoInterface;
    public final Provider clipboardReaderFacade;
    public final Provider userInteractionInterface;
    public final Provider filesTransferPushSubServiceFactory;
    /**
     * Assisted-factory provider over ZenroNiaHostViewModel_Factory. Only
     * zenroNiaHostViewModelAndroidFactoryFactory consumes it; it is not exposed directly.
     */
    public final Provider zenroNiaHostViewModelFactory;
    public final Provider permissionsSettingItemsProviderFactory;
    public final Provider settingsScreenExitDependency;
    public final Provider zenroNiaSettingsInteractor;
    public final Provider downloadManagerHelperFactory;
    public final FeatureProvider whatsNewFeatureProvider;
    /**
     * Kept after construction because getFeature, zenroNiaViewModelViewModelsFactory and
     * inject(SessionStateConfirmationDialog) call module methods on every request instead of
     * caching the result.
     */
    public final ZenroNiaModule module;
    public final Provider storeFactoryProvider;
    public final Provider loggingStoreFactoryProvider;
    public final Provider fileTransferNotifications;
    public final Provider clipboardChangedDetectorFactory;
    public final Provider clipboardWriterFacade;
    public final Provider acceptorStreamingInteractionInterface;
    /**
     * Scoped provider of the single ZenroNiaService for this component. The client window,
     * acceptor and initiator streaming interfaces, user interaction interface, file sharing and
     * file-transfer notifications are all built from it, so they all work against the same service
     * object.
     */
    public final Provider zenroNiaService;
    public final Provider displayInfoProviderCallback;
    public final Provider initiatorRemoteControlFacade;
    public final Provider translationStoreFactoryFactory;
    public final Provider connectToClientControllerFactory;
    public final Provider onboardingTourProvider;
    public final Provider emulationInputFacade;
    public final Provider initiatorStreamingInteractionInterface;
    public final Provider zenroNiaPermissionsService;
    public final Provider systemActionsManagerAdapter;
    public final Provider shareFileManagerFactoryFactory;
    public final Provider translationControllerFactory;
    public final Provider clientWindowInterface;
    public final Provider zenroNiaHostViewModelAndroidFactoryFactory;
    public final Provider clipboardStateManager;
    public final Provider fileSharing;
    public final Provider mainActivityRouter;
    public final Provider screenCapturerFactory;
    public final Provider toaster;
    /**
     * Held as the raw Application so inject(ZenroNiaAccountSettingsFragment) can pass it straight
     * to AccountSettingItemsProvider. Provider-based factories use applicationFactory instead.
     */
    public final Application application;
    public final Provider connectionsSettingItemsProviderFactory;
    public final Provider fileTransferSettingItemsProviderFactory;
    public final Provider sessionEventsInterface;
    public final Provider majorFragmentStoreFactory;
    public final Provider floatingViewSubServiceFactory;

    /**
     * Wraps mainActivityProvider so factories that expect a Provider can take it. The lifecycle
     * watcher and the main activity router both read through this wrapper.
     */
    public final Factory activityFactory;
    /**
     * Unscoped factory, so each get() makes a new quality strategy. Through
     * ScreenCapturer_Factory, each capturer therefore gets its own strategy, built over the shared
     * settings interactor.
     */
    public final ScreenCapturerQualityStrategyFactory_Factory screenCapturerQualityStrategyFactory;
    public final Factory applicationFactory;
    /**
     * Built with createNullable, so a null login provider is accepted here. With
     * InstanceFactory.create the constructor would throw.
     */
    public final Factory nullableLoginInterfaceProvider;
    /**
     * Unscoped, so each view model built through zenroNiaViewModelFactory or the host view model
     * factory gets a new RemoteConnectionFeature over the nullable login provider.
     */
    public final RemoteConnectionFeature_Factory remoteConnectionFeatureFactory;
    public final ZenroNiaViewModel_Factory zenroNiaViewModelFactory;
    /**
     * Unscoped executor factory. TranslationStoreFactory_Factory receives it, so each translation
     * store factory it builds gets a new executor over the shared streaming, remote-control and
     * client-window objects.
     */
    public final TranslationExecutorImpl_Factory translationExecutorFactory;

    public ZenroNiaComponentImpl(
            ZenroNiaModule module,
            FeatureProvider loginInterfaceProvider,
            FeatureProvider authFeatureProvider,
            FeatureProvider onBoardingTourFeatureProvider,
            FeatureProvider whatsNewFeatureProvider,
            FeatureProvider mainActivityProvider,
            Application application
    ) {
        // Constructor inputs are stored first. The provider wiring after them reads some of these
        // values, and the inject methods and accessors read the rest directly.
        this.mainActivityProvider = mainActivityProvider;
        this.authProvider = authFeatureProvider;
        this.loginInterfaceProvider = loginInterfaceProvider;
        this.module = module;
        this.whatsNewFeatureProvider = whatsNewFeatureProvider;
        this.application = application;
        this.onBoardingTourFeatureProvider = onBoardingTourFeatureProvider;
        // The clipboard state manager is created before the changed-detector factory that takes
        // it. The detector factory therefore wraps this same scoped provider, and every detector
        // shares one state manager.
        clipboardStateManager = DoubleCheck.provider(ZenroNiaModule_ProvideClipboardStateManagerFactory.create(module));
        clipboardChangedDetectorFactory = DoubleCheck.provider(ZenroNiaModule_ProvideClipboardChangedDetectorFactoryFactory.create(module, this.clipboardStateManager));
        // Reader and writer facades are scoped but have no graph inputs. InputService and
        // ClipboardActivity take the reader through DoubleCheck.lazy, so it is not built until one
        // of them first uses it.
        clipboardReaderFacade = DoubleCheck.provider(ZenroNiaModule_ProvideClipboardReaderFacadeFactory.create(module));
        clipboardWriterFacade = DoubleCheck.provider(ZenroNiaModule_ProvideClipboardWriterFacadeFactory.create(module));
        emulationInputFacade = DoubleCheck.provider(ZenroNiaModule_ProvideEmulationInputFacadeFactory.create(module));
        // The settings interactor is set up early because many later providers take it as an
        // input: system actions, display manager, capture quality and processor, permissions,
        // notification managers and every settings-items factory. All of them share this one
        // interactor.
        zenroNiaSettingsInteractor = DoubleCheck.provider(ZenroNiaModule_ProvideZenroNiaSettingsInteractorFactory.create(module));
        // InstanceFactory.create rejects null, so a null Application makes the constructor throw
        // here, before any later provider is built.
        applicationFactory = InstanceFactory.create(application);
        // Depends on the settings interactor and the application, so both must be assigned on the
        // lines above; the field order in this constructor follows these dependencies.
        systemActionsManagerAdapter = DoubleCheck.provider(ZenroNiaModule_ProvideSystemActionsManagerAdapterFactory.create(module, zenroNiaSettingsInteractor, applicationFactory));
        // The display manager adapter is scoped over the settings interactor. The same adapter
        // goes to InputService, ScreenCaptureService, several fragments, DisplayInfoActivity,
        // displayInfoProviderCallback and getFeature.
        displayManagerAdapter = DoubleCheck.provider(ZenroNiaModule_ProvideDisplayManagerAdapterFactory.create(module, zenroNiaSettingsInteractor));
        sessionEventsInterface = DoubleCheck.provider(ZenroNiaModule_ProvideSessionEventsInterfaceFactory.create(module));
        // Every provider below that takes zenroNiaService receives this same DoubleCheck, so the
        // service is built once no matter which consumer is resolved first.
        zenroNiaService = DoubleCheck.provider(ZenroNiaModule_ProvideZenroNiaServiceFactory.create(module));
        clientWindowInterface = DoubleCheck.provider(ZenroNiaModule_ProvideClientWindowInterfaceFactory.create(module, zenroNiaService));
        // Like applicationFactory, this throws if mainActivityProvider is null. It has to come
        // before the watcher and router, which both read it.
        activityFactory = InstanceFactory.create(mainActivityProvider);
        activityLifecycleWatcher = DoubleCheck.provider(ZenroNiaModule_ProvideActivityLifecycleWatcherFactory.create(module, activityFactory));
        mainActivityRouter = DoubleCheck.provider(ZenroNiaModule_ProvideMainActivityRouterFactory.create(module, activityFactory));
        // Unscoped, so capturers built at different times each get their own strategy object
        // rather than one shared one.
        screenCapturerQualityStrategyFactory = ScreenCapturerQualityStrategyFactory_Factory.create(zenroNiaSettingsInteractor);
        acceptorStreamingInteractionInterface = DoubleCheck.provider(ZenroNiaModule_ProvideAcceptorStreamingInteractionInterfaceFactory.create(module, zenroNiaService));
        // Provides a single ScreenCapturerFactory. Each capturer it creates receives the quality
        // strategy, session events, the acceptor streaming interface, a new
        // ScreenCaptureProcessorFactory built over settings and service, and the settings
        // interactor.
        screenCapturerFactory = ScreenCapturerFactory_Impl.createFactoryProvider(ScreenCapturer_Factory.create(screenCapturerQualityStrategyFactory, sessionEventsInterface, acceptorStreamingInteractionInterface, ScreenCaptureProcessorFactory_Factory.create(zenroNiaSettingsInteractor, zenroNiaService), zenroNiaSettingsInteractor));
        // The download helper factory takes no graph inputs. Each ReceiveFileTransferSubService
        // that inject(ScreenCaptureService) creates receives it.
        downloadManagerHelperFactory = DownloadManagerHelperFactory_Impl.createFactoryProvider(DownloadManagerHelper_Factory.create());
        fileTransferNotifications = DoubleCheck.provider(ZenroNiaModule_ProvideFileTransferNotificationsFactory.create(module, zenroNiaService));
        // The floating view sub-service factory combines six scoped objects: service, router,
        // settings, lifecycle watcher, system actions and client window. It must therefore follow
        // all of them in this constructor.
        floatingViewSubServiceFactory = FloatingViewSubServiceFactory_Impl.createFactoryProvider(FloatingViewSubService_Factory.create(zenroNiaService, mainActivityRouter, zenroNiaSettingsInteractor, activityLifecycleWatcher, systemActionsManagerAdapter, clientWindowInterface));
        // ZenroNiaNotificationManager_Factory is unscoped, so a push sub-service can get its own
        // notification manager over the shared settings interactor. zenroNiaNotificationManager()
        // likewise builds a new manager on every call.
        filesTransferPushSubServiceFactory = FilesTransferPushSubServiceFactory_Impl.createFactoryProvider(FilesTransferPushSubService_Factory.create(ZenroNiaNotificationManager_Factory.create(zenroNiaSettingsInteractor), fileTransferNotifications));
        // Scoped over the service. ScreenCaptureService, the MajorFragment store factory and
        // ZenroNiaViewModel all share it.
        userInteractionInterface = DoubleCheck.provider(ZenroNiaModule_ProvideUserInteractionInterfaceFactory.create(module, zenroNiaService));
        // The host and permissions setting-item factories each wrap an unscoped provider factory
        // over the shared settings interactor. The factory itself comes from an assisted-factory
        // provider.
        zenroNiaSettingItemsProviderFactory = ZenroNiaSettingItemsProviderFactory_Impl.createFactoryProvider(ZenroNiaSettingItemsProvider_Factory.create(zenroNiaSettingsInteractor));
        permissionsSettingItemsProviderFactory = PermissionsSettingItemsProviderFactory_Impl.createFactoryProvider(PermissionsSettingItemsProvider_Factory.create(zenroNiaSettingsInteractor));
        // File sharing is scoped over the service. The share-file manager factory on the next line
        // wraps it, so every ShareFileActivity works through the same file-sharing object.
        fileSharing = DoubleCheck.provider(ZenroNiaModule_ProvideFileSharingFactory.create(module, zenroNiaService));
        shareFileManagerFactoryFactory = ShareFileManagerFactoryFactory_Impl.createFactoryProvider(ShareFileManagerFactory_Factory.create(fileSharing));
        // The toaster is scoped and shared by ZenroNiaHostFragment, MajorFragment, the
        // connect-to-client controller factory and the translation controller factory.
        toaster = DoubleCheck.provider(ZenroNiaModule_ProvideToasterFactory.create(module));
        // The permissions service depends on the application and the settings interactor.
        // permissionsService() returns it, and the MajorFragment store factory and
        // ZenroNiaViewModel receive it.
        zenroNiaPermissionsService = DoubleCheck.provider(ZenroNiaModule_ProvideZenroNiaPermissionsServiceFactory.create(module, applicationFactory, zenroNiaSettingsInteractor));
        // The logging store factory provider is set up before majorFragmentStoreFactory and
        // storeFactoryProvider, which both wrap it and so share one instance.
        loggingStoreFactoryProvider = DoubleCheck.provider(ZenroNiaModule_ProvideLoggingStoreFactoryProviderFactory.create(module));
        majorFragmentStoreFactory = DoubleCheck.provider(ZenroNiaModule_ProvideMajorFragmentStoreFactoryFactory.create(module, applicationFactory, zenroNiaPermissionsService, userInteractionInterface, loggingStoreFactoryProvider));
        // The connections and file-transfer setting-item factories follow the same pattern as the
        // host and permissions ones: assisted-factory providers over the settings interactor.
        connectionsSettingItemsProviderFactory = ConnectionsSettingItemsProviderFactory_Impl.createFactoryProvider(ConnectionsSettingItemsProvider_Factory.create(zenroNiaSettingsInteractor));
        fileTransferSettingItemsProviderFactory = FileTransferSettingItemsProviderFactory_Impl.createFactoryProvider(FileTransferSettingItemsProvider_Factory.create(zenroNiaSettingsInteractor));
        // From here on, anything that takes the login provider gets this wrapper, whose get()
        // yields loginInterfaceProvider even when that is null.
        nullableLoginInterfaceProvider = InstanceFactory.createNullable(loginInterfaceProvider);
        // Controllers from this factory get the nullable login provider, the shared service and
        // the shared toaster.
        connectToClientControllerFactory = ConnectToClientControllerFactory_Impl.createFactoryProvider(ConnectToClientController_Factory.create(nullableLoginInterfaceProvider, zenroNiaService, toaster));
        userInfoInterface = DoubleCheck.provider(ZenroNiaModule_ProvideUserInfoInterfaceFactory.create(module));
        // The settings-screen exit dependency is scoped over the nullable login provider. Only the
        // account settings items provider uses it.
        settingsScreenExitDependency = DoubleCheck.provider(ZenroNiaModule_ProvideSettingsScreenExitDependencyFactory.create(module, nullableLoginInterfaceProvider));
        // The initiator streaming interface is scoped over the service. The translation controller
        // and executor factories, TranslationQualityController and TranslationFragment all share
        // it.
        initiatorStreamingInteractionInterface = DoubleCheck.provider(ZenroNiaModule_ProvideInitiatorStreamingInteractionInterfaceFactory.create(module, zenroNiaService));
        translationControllerFactory = TranslationControllerFactory_Impl.createFactoryProvider(TranslationController_Factory.create(initiatorStreamingInteractionInterface, toaster));
        // The remote-control facade is scoped and has no graph inputs. Only the translation
        // executor uses it.
        initiatorRemoteControlFacade = DoubleCheck.provider(ZenroNiaModule_ProvideInitiatorRemoteControlFacadeFactory.create(module));
        translationExecutorFactory = TranslationExecutorImpl_Factory.create(initiatorStreamingInteractionInterface, initiatorRemoteControlFacade, clientWindowInterface);
        // storeFactoryProvider wraps the shared logging store factory provider. The translation
        // store factory on the next line receives both it and the unscoped executor factory.
        storeFactoryProvider = DoubleCheck.provider(ZenroNiaModule_ProvideStoreFactoryProviderFactory.create(module, loggingStoreFactoryProvider));
        translationStoreFactoryFactory = TranslationStoreFactoryFactory_Impl.createFactoryProvider(TranslationStoreFactory_Factory.create(translationExecutorFactory, storeFactoryProvider));
        // This unscoped factory is built before the two view-model factories below, and both take
        // it as an input.
        remoteConnectionFeatureFactory = RemoteConnectionFeature_Factory.create(nullableLoginInterfaceProvider);
        // This is kept as a plain factory and passed to the module on each
        // zenroNiaViewModelViewModelsFactory() call, so view models are not cached by this
        // component.
        zenroNiaViewModelFactory = ZenroNiaViewModel_Factory.create(zenroNiaService, clientWindowInterface, userInteractionInterface, zenroNiaSettingsInteractor, zenroNiaPermissionsService, nullableLoginInterfaceProvider, remoteConnectionFeatureFactory);
        zenroNiaHostViewModelFactory = ZenroNiaHostViewModelFactory_Impl.createFactoryProvider(ZenroNiaHostViewModel_Factory.create(zenroNiaSettingsInteractor, zenroNiaService, remoteConnectionFeatureFactory, nullableLoginInterfaceProvider));
        zenroNiaHostViewModelAndroidFactoryFactory = ZenroNiaHostViewModelAndroidFactoryFactory_Impl.createFactoryProvider(ZenroNiaHostViewModelAndroidFactory_Factory.create(zenroNiaHostViewModelFactory));
        // Scoped, so zenroNiaOnboardingTourProviderFactory() returns the same instance on every
        // call.
        onboardingTourProvider = DoubleCheck.provider(ZenroNiaModule_ProvideZenroNiaOnboardingTourProviderFactoryFactory.create(module));
        // The callback is scoped over the shared display manager adapter. getFeature passes it to
        // the module along with that adapter.
        displayInfoProviderCallback = DoubleCheck.provider(ZenroNiaModule_ProvideDisplayInfoProviderCallbackFactory.create(module, displayManagerAdapter));
    }

    /**
     * Fills every InputService field. The scoped get() calls yield the same instances that other
     * injections and accessors receive, while the InputLogger is new on each call.
     */
    @Override
    public final void inject(InputService inputService) {
        InputService_MembersInjector.injectClipboardChangedDetectorFactory(inputService, (ClipboardChangedDetectorFactory) clipboardChangedDetectorFactory.get());
        InputService_MembersInjector.injectInputLogger(inputService, new InputLogger());
        // DoubleCheck.lazy over the scoped reader provider defers building the reader until the
        // service first asks for it, and then resolves to the component's shared reader.
        InputService_MembersInjector.injectClipboardReaderFacade(inputService, DoubleCheck.lazy(clipboardReaderFacade));
        InputService_MembersInjector.injectClipboardWriterFacade(inputService, (ClipboardWriterFacade) clipboardWriterFacade.get());
        InputService_MembersInjector.injectEmulationInputFacade(inputService, (EmulationInputFacade) emulationInputFacade.get());
        InputService_MembersInjector.injectZenroNiaSettingsInteractor(inputService, (ZenroNiaSettingsInteractor) zenroNiaSettingsInteractor.get());
        InputService_MembersInjector.injectSystemActionsManagerAdapter(inputService, (SystemActionsManagerAdapter) systemActionsManagerAdapter.get());
        InputService_MembersInjector.injectDisplayManagerAdapter(inputService, (DisplayManagerAdapter) displayManagerAdapter.get());
        InputService_MembersInjector.injectSessionEventsInterface(inputService, (SessionEventsInterface) sessionEventsInterface.get());
        InputService_MembersInjector.injectClientWindowInterface(inputService, (ClientWindowInterface) clientWindowInterface.get());
        InputService_MembersInjector.injectActivityLifecycleWatcher(inputService, (ActivityLifecycleWatcher) activityLifecycleWatcher.get());
        InputService_MembersInjector.injectSetMainActivityRouter$zenronia_release(inputService, (MainActivityRouter) mainActivityRouter.get());
    }

    /**
     * Sets up the screen-capture service. Shared scoped objects are mixed with sub-services
     * created new on each call, so injecting a second service instance gives it its own
     * receive-file and clipboard sub-services.
     */
    @Override
    public final void inject(ScreenCaptureService screenCaptureService) {
        ScreenCaptureService_MembersInjector.injectActivityLifecycleWatcher(screenCaptureService, (ActivityLifecycleWatcher) activityLifecycleWatcher.get());
        ScreenCaptureService_MembersInjector.injectSetAdminService$zenronia_release(screenCaptureService, (ZenroNiaService) zenroNiaService.get());
        ScreenCaptureService_MembersInjector.injectSetScreenCapturerFactory$zenronia_release(screenCaptureService, (ScreenCapturerFactory) screenCapturerFactory.get());
        ScreenCaptureService_MembersInjector.injectSetMainActivityRouter$zenronia_release(screenCaptureService, (MainActivityRouter) mainActivityRouter.get());
        ScreenCaptureService_MembersInjector.injectSetDisplayManagerAdapter$zenronia_release(screenCaptureService, (DisplayManagerAdapter) displayManagerAdapter.get());
        ScreenCaptureService_MembersInjector.injectSetSettingsInteractor$zenronia_release(screenCaptureService, (ZenroNiaSettingsInteractor) zenroNiaSettingsInteractor.get());
        // Receives the main-activity provider itself, not the activityFactory wrapper that the
        // watcher and router read through.
        ScreenCaptureService_MembersInjector.injectSetMainActivityProvider$zenronia_release(screenCaptureService, mainActivityProvider);
        // The receive sub-service takes notifications through a Lazy, so the scoped
        // fileTransferNotifications object is only built once that sub-service first uses it.
        ScreenCaptureService_MembersInjector.injectSetReceiveFileTransferSubService$zenronia_release(screenCaptureService, new ReceiveFileTransferSubService((ZenroNiaSettingsInteractor) zenroNiaSettingsInteractor.get(), (DownloadManagerHelperFactory) downloadManagerHelperFactory.get(), DoubleCheck.lazy(fileTransferNotifications)));
        // Both clipboard facades are passed lazily. The ClipboardSubService therefore triggers
        // their creation only on first use and then shares the scoped instances with InputService.
        ScreenCaptureService_MembersInjector.injectSetClipboardSubService$zenronia_release(screenCaptureService, new ClipboardSubService(DoubleCheck.lazy(clipboardReaderFacade), DoubleCheck.lazy(clipboardWriterFacade)));
        ScreenCaptureService_MembersInjector.injectSetFloatingViewSubServiceFactory$zenronia_release(screenCaptureService, (FloatingViewSubServiceFactory) floatingViewSubServiceFactory.get());
        ScreenCaptureService_MembersInjector.injectSetFilesTransferPushSubServiceFactory$zenronia_release(screenCaptureService, (FilesTransferPushSubServiceFactory) filesTransferPushSubServiceFactory.get());
        ScreenCaptureService_MembersInjector.injectSetUserInteractionInterface$zenronia_release(screenCaptureService, (UserInteractionInterface) userInteractionInterface.get());
        // This service and ZenroNiaHostFragment each receive a separate notification manager. Any
        // state a manager keeps is therefore not shared between them.
        ScreenCaptureService_MembersInjector.injectSetZenroNiaNotificationManager$zenronia_release(screenCaptureService, zenroNiaNotificationManager());
        // Passed as stored in the constructor, so a null login provider reaches the service as
        // null.
        ScreenCaptureService_MembersInjector.injectSetLoginInterfaceProvider$zenronia_release(screenCaptureService, loginInterfaceProvider);
    }

    @Override
    public final void inject(ZenroNiaMainFragment zenroNiaMainFragment) {
        // The main fragment only needs the shared display manager adapter.
        ZenroNiaMainFragment_MembersInjector.injectDisplayManagerAdapter(zenroNiaMainFragment, (DisplayManagerAdapter) displayManagerAdapter.get());
    }

    @Override
    public final void inject(ConnectionsSettingsFragment connectionSettingsFragment) {
        // The assisted-factory provider returns one factory object. Each fragment then builds its
        // own items provider from it.
        ConnectionsSettingsFragment_MembersInjector.injectConnectionsItemsProviderFactory(connectionSettingsFragment, (ConnectionsSettingItemsProviderFactory) connectionsSettingItemsProviderFactory.get());
    }

    @Override
    public final void inject(ShareFileActivity shareFileActivity) {
        // Activities get the factory, not a manager, so each can build a manager over the shared
        // file-sharing object.
        ShareFileActivity_MembersInjector.injectShareFileManagerFactoryFactory(shareFileActivity, (ShareFileManagerFactoryFactory) shareFileManagerFactoryFactory.get());
    }

    @Override
    public final void inject(SessionStateConfirmationDialog sessionStateConfirmationDialog) {
        // The module method runs on every injection, so each dialog receives whatever that call
        // returns; nothing is cached in this component.
        SessionStateConfirmationDialog_MembersInjector.injectViewModelOwnerProducerFactory(sessionStateConfirmationDialog, ZenroNiaModule_ProvideViewModelOwnerProducerForSessionStateConfirmationDialogFactory.provideViewModelOwnerProducerForSessionStateConfirmationDialog(module));
    }

    @Override
    public final void inject(ZenroNiaAuthFragment zenroNiaAuthFragment) {
        // The auth fragment gets the raw login provider, which may be null.
        ZenroNiaAuthFragment_MembersInjector.injectSetLoginInterface(zenroNiaAuthFragment, loginInterfaceProvider);
    }

    @Override
    public final void inject(FileTransferSettingsFragment fileReceiveSettingsFragment) {
        // The file-transfer settings fragment gets both the items factory and the same settings
        // interactor that factory was built over.
        FileTransferSettingsFragment_MembersInjector.injectFileTransferSettingItemsProvider(fileReceiveSettingsFragment, (FileTransferSettingItemsProviderFactory) fileTransferSettingItemsProviderFactory.get());
        FileTransferSettingsFragment_MembersInjector.injectZenroNiaSettingsInteractor(fileReceiveSettingsFragment, (ZenroNiaSettingsInteractor) zenroNiaSettingsInteractor.get());
    }

    @Override
    public final void inject(ZenroNiaHostFragment zenroNiaHostFragment) {
        // The host fragment combines scoped adapters, the toaster and two raw feature providers.
        ZenroNiaHostFragment_MembersInjector.injectSystemActionsManagerAdapter(zenroNiaHostFragment, (SystemActionsManagerAdapter) systemActionsManagerAdapter.get());
        ZenroNiaHostFragment_MembersInjector.injectDisplayManagerAdapter(zenroNiaHostFragment, (DisplayManagerAdapter) displayManagerAdapter.get());
        ZenroNiaHostFragment_MembersInjector.injectToaster(zenroNiaHostFragment, (Toaster) toaster.get());
        ZenroNiaHostFragment_MembersInjector.injectSetLoginInterface(zenroNiaHostFragment, loginInterfaceProvider);
        ZenroNiaHostFragment_MembersInjector.injectSetSbisWhatsNewFeature(zenroNiaHostFragment, whatsNewFeatureProvider);
        // Each injection gets a new notification manager through zenroNiaNotificationManager().
        ZenroNiaHostFragment_MembersInjector.injectSetZenroNiaNotificationManager(zenroNiaHostFragment, zenroNiaNotificationManager());
    }

    @Override
    public final void inject(ZenroNiaHostSettingsFragment zenroNiaHostSettingsFragment) {
        ZenroNiaHostSettingsFragment_MembersInjector.injectSettingItemsProviderFactory(zenroNiaHostSettingsFragment, (ZenroNiaSettingItemsProviderFactory) zenroNiaSettingItemsProviderFactory.get());
        // Settings fragment and items factory share one settings interactor, so values the
        // fragment changes are visible to the items built by the factory.
        ZenroNiaHostSettingsFragment_MembersInjector.injectSetZenroNiaSettingsInteractor$zenronia_release(zenroNiaHostSettingsFragment, (ZenroNiaSettingsInteractor) zenroNiaSettingsInteractor.get());
        ZenroNiaHostSettingsFragment_MembersInjector.injectSetAdminService$zenronia_release(zenroNiaHostSettingsFragment, (ZenroNiaService) zenroNiaService.get());
    }

    @Override
    public final void inject(MajorFragmentController majorFragmentController) {
    }

    @Override
    public final void inject(DisplayInfoActivity displayInfoActivity) {
        // The display info activity only receives the shared display manager adapter.
        DisplayInfoActivity_MembersInjector.injectSetDisplayManagerAdapter$zenronia_release(displayInfoActivity, (DisplayManagerAdapter) displayManagerAdapter.get());
    }

    @Override
    public final void inject(ZenroNiaPermissionsSettingsFragment zenroNiaPermissionsSettingsFragment) {
        // Like the other settings fragments, it gets an items factory plus the shared settings
        // interactor.
        ZenroNiaPermissionsSettingsFragment_MembersInjector.injectSettingItemsProviderFactory(zenroNiaPermissionsSettingsFragment, (PermissionsSettingItemsProviderFactory) permissionsSettingItemsProviderFactory.get());
        ZenroNiaPermissionsSettingsFragment_MembersInjector.injectZenroNiaSettingsInteractor(zenroNiaPermissionsSettingsFragment, (ZenroNiaSettingsInteractor) zenroNiaSettingsInteractor.get());
    }

    @Override
    public final void inject(ZenroNiaAccessibilityService zenroNiaAccessibilityService) {
        // The accessibility service only receives the main activity router, the same scoped router
        // as InputService and ScreenCaptureService.
        ZenroNiaAccessibilityService_MembersInjector.injectSetMainActivityRouter$zenronia_release(zenroNiaAccessibilityService, (MainActivityRouter) mainActivityRouter.get());
    }

    @Override
    public final void inject(CodeConnectionController codeConnectionController) {
        // Controllers like this one only receive the shared service, built once per component.
        CodeConnectionController_MembersInjector.injectAdminService(codeConnectionController, (ZenroNiaService) zenroNiaService.get());
    }

    @Override
    public final void inject(LauncherDialogFragment launcherDialogFragment) {
    }

    @Override
    public final void inject(ConnectionToClientFragment connectionToClientFragment) {
        // The fragment receives a factory and builds its controller itself, using the nullable
        // login provider, the service and the toaster.
        ConnectionToClientFragment_MembersInjector.injectSetConnectToClientControllerFactory$zenronia_release(connectionToClientFragment, (ConnectToClientControllerFactory) connectToClientControllerFactory.get());
    }

    @Override
    public final void inject(MajorFragment majorFragment) {
        // The MajorFragment store factory is scoped, so every MajorFragment uses one store factory
        // built over the application, permissions, user interaction and logging store factory
        // provider.
        MajorFragment_MembersInjector.injectMajorFragmentStoreFactory(majorFragment, (MajorFragmentStoreFactory) majorFragmentStoreFactory.get());
        MajorFragment_MembersInjector.injectToaster(majorFragment, (Toaster) toaster.get());
        MajorFragment_MembersInjector.injectAdminService(majorFragment, (ZenroNiaService) zenroNiaService.get());
        // Raw login provider, possibly null, as for the auth and host fragments.
        MajorFragment_MembersInjector.injectSetLoginInterface(majorFragment, loginInterfaceProvider);
    }

    @Override
    public final void inject(LauncherController launcherController) {
        LauncherController_MembersInjector.injectAdminService(launcherController, (ZenroNiaService) zenroNiaService.get());
        LauncherController_MembersInjector.injectMainActivityRouter(launcherController, (MainActivityRouter) mainActivityRouter.get());
        // A new AuthUserProvider is created on each injection over the stored auth provider.
        // Nothing in this component retains it.
        LauncherController_MembersInjector.injectAuthUserProvider(launcherController, new AuthUserProvider(authProvider));
    }

    @Override
    public final void inject(EvvaNiaController evvaNiaController) {
        EvvaNiaController_MembersInjector.injectAdminService(evvaNiaController, (ZenroNiaService) zenroNiaService.get());
    }

    @Override
    public final void inject(ClipboardActivity clipboardActivity) {
        // Uses the same detector factory as InputService, so detectors from both share the single
        // clipboard state manager.
        ClipboardActivity_MembersInjector.injectClipboardChangedDetectorFactory(clipboardActivity, (ClipboardChangedDetectorFactory) clipboardChangedDetectorFactory.get());
        ClipboardActivity_MembersInjector.injectClipboardReaderFacade(clipboardActivity, DoubleCheck.lazy(clipboardReaderFacade));
    }

    @Override
    public final void inject(WelriTecController welriTecController) {
        // Receives only the shared service, like the other operator-list controllers.
        WelriTecController_MembersInjector.injectAdminService(welriTecController, (ZenroNiaService) zenroNiaService.get());
    }

    @Override
    public final void inject(ZenroNiaAccountSettingsFragment zenroNiaAccountSettingsFragment) {
        // A new items provider is built on each injection from the raw Application, the shared
        // service, the user info interface and the exit dependency.
        ZenroNiaAccountSettingsFragment_MembersInjector.injectItemsProviderFactory(zenroNiaAccountSettingsFragment, new AccountSettingItemsProvider(application, (ZenroNiaService) zenroNiaService.get(), (UserInfoInterface) userInfoInterface.get(), (SettingsScreenExitDependency) settingsScreenExitDependency.get()));
    }

    @Override
    public final void inject(TranslationQualityController translationQualityController) {
        // Both interfaces are scoped, so this controller sees the same streaming and client-window
        // objects as the translation executor.
        TranslationQualityController_MembersInjector.injectInitiatorStreamingInteractionInterface(translationQualityController, (InitiatorStreamingInteractionInterface) initiatorStreamingInteractionInterface.get());
        TranslationQualityController_MembersInjector.injectClientWindowInterface(translationQualityController, (ClientWindowInterface) clientWindowInterface.get());
    }

    @Override
    public final void inject(TranslationFragment translationFragment) {
        // The translation fragment gets both assisted factories plus shared streaming, display and
        // settings objects. The controller and store it builds use the same streaming interface.
        TranslationFragment_MembersInjector.injectControllerFactory(translationFragment, (TranslationControllerFactory) translationControllerFactory.get());
        TranslationFragment_MembersInjector.injectStoreFactory(translationFragment, (TranslationStoreFactoryFactory) translationStoreFactoryFactory.get());
        TranslationFragment_MembersInjector.injectInitiatorStreamingInteractionInterface(translationFragment, (InitiatorStreamingInteractionInterface) initiatorStreamingInteractionInterface.get());
        TranslationFragment_MembersInjector.injectDisplayManagerAdapter(translationFragment, (DisplayManagerAdapter) displayManagerAdapter.get());
        TranslationFragment_MembersInjector.injectSetSettingsInteractor$zenronia_release(translationFragment, (ZenroNiaSettingsInteractor) zenroNiaSettingsInteractor.get());
    }

    @Override
    public final DisplayManagerAdapter displayManagerAdapter() {
        // Returns the shared scoped adapter, the same instance every injection received.
        return (DisplayManagerAdapter) displayManagerAdapter.get();
    }

    @Override
    public final ActivityLifecycleWatcher activityLifecycleWatcher() {
        // Returns the scoped watcher, built from activityFactory on first use.
        return (ActivityLifecycleWatcher) activityLifecycleWatcher.get();
    }

    @Override
    public final FeatureProvider whatsNewFeatureProvider() {
        // Returns the feature provider exactly as passed to the constructor.
        return whatsNewFeatureProvider;
    }

    @Override
    public final FeatureProvider onBoardingTourFeatureProvider() {
        return onBoardingTourFeatureProvider;
    }

    @Override
    public final ZenroNiaSettingItemsProviderFactory zenroNiaSettingItemsProviderFactory() {
        // Returns the factory object from the assisted-factory provider, whose items read the
        // shared settings interactor.
        return (ZenroNiaSettingItemsProviderFactory) zenroNiaSettingItemsProviderFactory.get();
    }

    @Override
    public final ZenroNiaSettingsInteractor zenroNiaSettingsInteractor() {
        // Returns the single settings interactor that every settings-dependent object in this
        // graph uses.
        return (ZenroNiaSettingsInteractor) zenroNiaSettingsInteractor.get();
    }

    @Override
    public final SystemActionsManagerAdapter systemActionsManagerAdapter() {
        return (SystemActionsManagerAdapter) systemActionsManagerAdapter.get();
    }

    @Override
    public final ZenroNiaPermissionsService permissionsService() {
        // The scoped permissions service, shared with the MajorFragment store factory and the view
        // models.
        return (ZenroNiaPermissionsService) zenroNiaPermissionsService.get();
    }

    @Override
    public final PermissionsSettingItemsProviderFactory permissionsSettingItemsProviderFactory() {
        return (PermissionsSettingItemsProviderFactory) permissionsSettingItemsProviderFactory.get();
    }

    @Override
    public final RemoteConnectionFeature remoteConnectionFeature() {
        // Builds a new feature on each call from the stored login provider directly, not through
        // remoteConnectionFeatureFactory, so callers never share an instance.
        return new RemoteConnectionFeature(loginInterfaceProvider);
    }

    @Override
    public final ZenroNiaOnboardingTourProviderFactory zenroNiaOnboardingTourProviderFactory() {
        // Returns the scoped onboarding tour provider factory; repeated calls give the same
        // object.
        return (ZenroNiaOnboardingTourProviderFactory) onboardingTourProvider.get();
    }

    @Override
    public final ZenroNiaFeature getFeature() {
        // The module method runs on every call with the shared display adapter and callback, so
        // whether callers get the same feature object depends only on the module.
        return ZenroNiaModule_ProvideFeatureFactory.provideFeature(module, (DisplayManagerAdapter) displayManagerAdapter.get(), (ZenroNiaDisplayInfoProviderCallback) displayInfoProviderCallback.get());
    }

    @Override
    public final ZenroNiaNotificationManager zenroNiaNotificationManager() {
        // Creates a new manager on every call. The injected ScreenCaptureService and
        // ZenroNiaHostFragment each get one of these.
        return new ZenroNiaNotificationManager((ZenroNiaSettingsInteractor) zenroNiaSettingsInteractor.get());
    }

    @Override
    public final ViewModelFactory zenroNiaViewModelViewModelsFactory() {
        // The module method runs per call and always receives the single
        // ZenroNiaViewModel_Factory built in the constructor.
        return ZenroNiaModule_ProvideZenroNiaViewModelViewModelsFactoryFactory.provideZenroNiaViewModelViewModelsFactory(module, zenroNiaViewModelFactory);
    }

    @Override
    public final ZenroNiaHostViewModelAndroidFactoryFactory zenroNiaHostViewModelViewModelsFactory() {
        // Returns the Android-facing host view-model factory, which wraps the host view-model
        // factory set up in the constructor.
        return (ZenroNiaHostViewModelAndroidFactoryFactory) zenroNiaHostViewModelAndroidFactoryFactory.get();
    }

    @Override
    public final TranslationControllerFactory translationControllerFactory() {
        // Returns the same assisted factory that TranslationFragment receives on injection.
        return (TranslationControllerFactory) translationControllerFactory.get();
    }

    @Override
    public final TranslationStoreFactoryFactory translationStoreFactoryFactory() {
        // Returns the translation store factory factory. Stores it builds use the shared store
        // factory provider and a new translation executor each.
        return (TranslationStoreFactoryFactory) translationStoreFactoryFactory.get();
    }
}
