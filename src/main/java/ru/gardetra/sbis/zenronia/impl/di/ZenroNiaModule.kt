/*
 * Dagger module for the ZenroNia component. It wraps generated facades obtained through their
 * instance() calls and derives several interfaces from the one scoped ZenroNiaService binding.
 * From these it builds the plugin's adapters, store factories and view-model plumbing. The
 * settings interactor feeds the display adapter, the permissions service and the system actions
 * adapter. The display adapter in turn feeds the display callback and the feature. Application,
 * LoggingStoreFactoryProvider consumers aside, and the FeatureProvider parameters are not provided
 * by this module, so the component must bind them elsewhere.
 */
package ru.gardetra.sbis.zenronia.impl.di

import android.app.Activity
import android.app.Application
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.mobile.clipboard.generated.ClipboardReaderFacade
import ru.gardetra.sbis.mobile.clipboard.generated.ClipboardWriterFacade
import ru.gardetra.sbis.mobile.remotecontrol.generated.EmulationInputFacade
import ru.gardetra.sbis.mobile.zenronia.generated.AcceptorStreamingInteractionInterface
import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowInterface
import ru.gardetra.sbis.mobile.zenronia.generated.FeatureService
import ru.gardetra.sbis.mobile.zenronia.generated.FileSharing
import ru.gardetra.sbis.mobile.zenronia.generated.FileTransferNotifications
import ru.gardetra.sbis.mobile.zenronia.generated.InitiatorRemoteControlFacade
import ru.gardetra.sbis.mobile.zenronia.generated.InitiatorStreamingInteractionInterface
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import ru.gardetra.sbis.mobile.zenronia.generated.SessionEventsInterface
import ru.gardetra.sbis.mobile.zenronia.generated.UserInfoInterface
import ru.gardetra.sbis.mobile.zenronia.generated.UserInteractionInterface
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.zenronia.impl.ZenroNiaPermissionsService
import ru.gardetra.sbis.zenronia.impl.actions.SystemActionsManagerAdapter
import ru.gardetra.sbis.zenronia.impl.display.DisplayManagerAdapter
import ru.gardetra.sbis.zenronia.impl.display.ZenroNiaDisplayInfoProviderCallback
import ru.gardetra.sbis.zenronia.impl.feature.ZenroNiaFeature
import ru.gardetra.sbis.zenronia.impl.feature.ZenroNiaFeatureImpl
import ru.gardetra.sbis.zenronia.impl.input.ClipboardChangedDetectorFactory
import ru.gardetra.sbis.zenronia.impl.input.clipboard.ClipboardStateManager
import ru.gardetra.sbis.zenronia.impl.onboarding.ZenroNiaOnboardingTourProviderFactory
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractorImpl
import ru.gardetra.sbis.zenronia.impl.settings.account.SettingsScreenExitDependencyImpl
import ru.gardetra.sbis.zenronia.impl.utills.ActivityLifecycleWatcher
import ru.gardetra.sbis.zenronia.impl.utills.ViewModelStoreOwnerFactory
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel
import ru.gardetra.sbis.zenronia.impl.viewmodel.ViewModelFactory
import ru.gardetra.sbis.zenronia.impl.views.LoggingStoreFactoryProvider
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentStoreFactory
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui.Toaster
import ru.gardetra.sbis.settings_screen.contract.SettingsScreenExitDependency
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Every binding marked ZenroNiaScope yields one instance per component. The unscoped ones
 * (feature, view model factory, login activity class, dialog owner factory) are rebuilt on each
 * injection.
 */
@Module
internal class ZenroNiaModule {

    /**
     * Marked for API 29 (Q) and up. Being scoped, it is the same manager that the detector factory
     * below and any other consumer in this component receive.
     */
    @Provides
    @RequiresApi(Build.VERSION_CODES.Q)
    @ZenroNiaScope
    fun provideClipboardStateManager(): ClipboardStateManager {
        return ClipboardStateManager()
    }

    /**
     * Depends on the Q-only clipboard manager, so it carries the same API level requirement; the
     * manager instance it wraps is the component-wide one.
     */
    @Provides
    @ZenroNiaScope
    @RequiresApi(Build.VERSION_CODES.Q)
    fun provideClipboardChangedDetectorFactory(
        clipboardStateManager: ClipboardStateManager
    ): ClipboardChangedDetectorFactory {
        return ClipboardChangedDetectorFactory(clipboardStateManager)
    }

    /**
     * The facade's instance() result is taken on first request and then cached by the scope for
     * every later injection in this component.
     */
    @Provides
    @ZenroNiaScope
    fun provideUserInfoInterface(): UserInfoInterface = UserInfoInterface.instance()

    /**
     * Taken from the scoped ZenroNiaService binding, so it belongs to the same service instance
     * as the other interfaces obtained from it.
     */
    @Provides
    @ZenroNiaScope
    fun provideUserInteractionInterface(service: ZenroNiaService): UserInteractionInterface = service.userInteractionInterface

    /**
     * Like the other facade bindings, it calls instance() once per component and reuses the
     * result.
     */
    @Provides
    @ZenroNiaScope
    fun provideInitiatorRemoteControlFacade(): InitiatorRemoteControlFacade = InitiatorRemoteControlFacade.instance()

    @Provides
    @ZenroNiaScope
    fun provideEmulationInputFacade(): EmulationInputFacade = EmulationInputFacade.instance()

    /**
     * The watcher only receives the main-activity provider here. The plugin later registers it
     * against the Application in doAfterInitialize.
     */
    @Provides
    @ZenroNiaScope
    fun provideActivityLifecycleWatcher(mainActivityProvider: FeatureProvider<MainActivityProvider>): ActivityLifecycleWatcher =
            ActivityLifecycleWatcher(mainActivityProvider)

    @Provides
    @ZenroNiaScope
    fun provideFeatureService(): FeatureService = FeatureService.instance()

    /**
     * The interface providers below read properties from this single scoped service. Requesting
     * any of them first resolves this binding, so they all come from one service object.
     */
    @Provides
    @ZenroNiaScope
    fun provideZenroNiaService(): ZenroNiaService = ZenroNiaService.instance()

    /**
     * The value is read from the service property once and then kept by the scope.
     */
    @Provides
    @ZenroNiaScope
    fun provideClientWindowInterface(service: ZenroNiaService): ClientWindowInterface = service.clientWindowInterface

    @Provides
    @ZenroNiaScope
    fun provideAcceptorStreamingInteractionInterface(service: ZenroNiaService): AcceptorStreamingInteractionInterface =
            service.acceptorStreamingInteractionInterface

    /**
     * Built from the scoped settings interactor. Because the adapter is scoped too, the display
     * callback and every unscoped feature instance see this same adapter.
     */
    @Provides
    @ZenroNiaScope
    fun provideDisplayManagerAdapter(
        zenroNiaSettingsInteractor: ZenroNiaSettingsInteractor
    ): DisplayManagerAdapter =
            DisplayManagerAdapter(zenroNiaSettingsInteractor)

    /**
     * Shares the component's single settings interactor with the display and system-actions
     * adapters. The same permissions service instance is also injected into the major fragment
     * store factory.
     */
    @Provides
    @ZenroNiaScope
    fun provideZenroNiaPermissionsService(
        application: Application,
        zenroNiaSettingsInteractor: ZenroNiaSettingsInteractor
    ): ZenroNiaPermissionsService =
            ZenroNiaPermissionsService(application, zenroNiaSettingsInteractor)

    /**
     * Same pattern as the other service-derived bindings: one property read per component.
     */
    @Provides
    @ZenroNiaScope
    fun provideInitiatorStreamingInteractionInterface(service: ZenroNiaService): InitiatorStreamingInteractionInterface =
            service.initiatorStreamingInteractionInterface

    /**
     * Wraps the shared display adapter, so callback events and the feature act on the same adapter
     * state.
     */
    @Provides
    @ZenroNiaScope
    fun provideDisplayInfoProviderCallback(displayManagerAdapter: DisplayManagerAdapter): ZenroNiaDisplayInfoProviderCallback =
            ZenroNiaDisplayInfoProviderCallback(displayManagerAdapter)

    /**
     * Unscoped, so each request creates a new ZenroNiaFeatureImpl. Its adapter and callback are
     * scoped, so every such instance shares them.
     */
    @Provides
    fun provideFeature(
        displayManagerAdapter: DisplayManagerAdapter,
        zenroNiaDisplayInfoProviderCallback: ZenroNiaDisplayInfoProviderCallback
    ): ZenroNiaFeature {
        return ZenroNiaFeatureImpl(displayManagerAdapter, zenroNiaDisplayInfoProviderCallback)
    }

    /**
     * The StoreFactory binding is whatever LoggingStoreFactoryProvider.get() returns on first
     * request, kept by the scope. MajorFragmentStoreFactory below instead receives the get
     * function itself and decides when to call it.
     */
    @Provides
    @ZenroNiaScope
    fun provideStoreFactoryProvider(
        loggingStoreFactoryProvider: LoggingStoreFactoryProvider
    ): StoreFactory = loggingStoreFactoryProvider.get()

    /**
     * The bound reference loggingStoreFactoryProvider::get is passed as a function, so the store
     * factory obtains its StoreFactory by calling it rather than through the StoreFactory binding
     * above.
     */
    @Provides
    @ZenroNiaScope
    fun provideMajorFragmentStoreFactory(
        application: Application,
        zenroNiaPermissionsService: ZenroNiaPermissionsService,
        userInteractionInterface: UserInteractionInterface,
        loggingStoreFactoryProvider: LoggingStoreFactoryProvider
    ): MajorFragmentStoreFactory =
            MajorFragmentStoreFactory(
                application,
                zenroNiaPermissionsService,
                userInteractionInterface,
                loggingStoreFactoryProvider::get
            )

    /**
     * Exposed under the FileTransferNotifications type, read from the service's
     * fileTransferInterface property.
     */
    @Provides
    @ZenroNiaScope
    fun provideFileTransferNotifications(zenroNiaService: ZenroNiaService): FileTransferNotifications =
            zenroNiaService.fileTransferInterface

    /**
     * Read from the same scoped service as the other derived interfaces.
     */
    @Provides
    @ZenroNiaScope
    fun provideFileSharing(zenroNiaService: ZenroNiaService): FileSharing = zenroNiaService.fileSharingInterface

    /**
     * One Toaster per component.
     */
    @Provides
    @ZenroNiaScope
    fun provideToaster(): Toaster = Toaster()

    /**
     * Reader and writer facades are separate bindings, each fetched once through its own
     * instance().
     */
    @Provides
    @ZenroNiaScope
    fun provideClipboardReaderFacade(): ClipboardReaderFacade = ClipboardReaderFacade.instance()

    @Provides
    @ZenroNiaScope
    fun provideClipboardWriterFacade(): ClipboardWriterFacade = ClipboardWriterFacade.instance()

    /**
     * Scoped, so the StoreFactory binding and MajorFragmentStoreFactory draw from the same
     * provider object.
     */
    @Provides
    @ZenroNiaScope
    fun provideLoggingStoreFactoryProvider(): LoggingStoreFactoryProvider = LoggingStoreFactoryProvider()

    /**
     * Uses ZenroNiaService.instance() directly rather than the injected service binding.
     */
    @Provides
    @ZenroNiaScope
    fun provideZenroNiaSettingsInteractor(): ZenroNiaSettingsInteractor =
            ZenroNiaSettingsInteractorImpl(ZenroNiaService.instance())

    /**
     * The plugin's OnboardingTourProvider API wrapper calls create on this single factory each
     * time that feature is requested.
     */
    @Provides
    @ZenroNiaScope
    fun provideZenroNiaOnboardingTourProviderFactory(): ZenroNiaOnboardingTourProviderFactory =
            ZenroNiaOnboardingTourProviderFactory()

    /**
     * Takes the same main-activity provider as the lifecycle watcher.
     */
    @Provides
    @ZenroNiaScope
    fun provideMainActivityRouter(mainActivityProvider: FeatureProvider<MainActivityProvider>): MainActivityRouter =
            MainActivityRouter(mainActivityProvider)

    /**
     * The plugin passes this adapter to SystemActionsFacade as its callback during
     * doAfterInitialize.
     */
    @Provides
    @ZenroNiaScope
    fun provideSystemActionsManagerAdapter(
        zenroNiaSettingsInteractor: ZenroNiaSettingsInteractor,
        application: Application
    ): SystemActionsManagerAdapter =
            SystemActionsManagerAdapter(
                zenroNiaSettingsInteractor,
                application
            )

    /**
     * The javax.inject.Provider gives a new ZenroNiaViewModel from the graph each time the
     * factory calls it, rather than one shared instance.
     */
    @Provides
    fun provideZenroNiaViewModelViewModelsFactory(
        viewModelProvider: javax.inject.Provider<ZenroNiaViewModel>
    ): ViewModelFactory<ZenroNiaViewModel> {
        return ViewModelFactory(viewModelProvider, ZenroNiaViewModel::class.java)
    }

    /**
     * The login provider parameter is nullable and is passed to the implementation as is, so this
     * binding does not require a login feature to be present.
     */
    @Provides
    @ZenroNiaScope
    fun provideSettingsScreenExitDependency(
        loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>?
    ): SettingsScreenExitDependency {
        return SettingsScreenExitDependencyImpl(loginInterfaceProvider)
    }

    /**
     * The plugin calls SessionEventsInterface.instance() directly in doAfterInitialize rather than
     * going through this binding.
     */
    @Provides
    @ZenroNiaScope
    fun provideSessionEventsInterface(): SessionEventsInterface = SessionEventsInterface.instance()

    /**
     * Unscoped, so the chain is evaluated on every injection. It yields null if the provider is
     * null, or if get(), loginInterface or loginActivityClass is null; otherwise it yields the
     * login activity class.
     */
    @Provides
    fun provideLoginActivityClass(loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>?): Class<out Activity>? {
        return loginInterfaceProvider?.get()?.loginInterface?.loginActivityClass
    }

    /**
     * Only injection points qualified with this name receive this factory. Each injection creates
     * a new anonymous factory object.
     */
    @Provides
    @Named("SessionStateConfirmationDialog")
    fun provideViewModelOwnerProducerForSessionStateConfirmationDialog(): ViewModelStoreOwnerFactory =
            object : ViewModelStoreOwnerFactory {
                // The dialog's view models are stored in its parent fragment's ViewModelStore.
                // requireParentFragment throws IllegalStateException if the fragment is not hosted
                // by another fragment.
                override fun create(fragment: Fragment): ViewModelStoreOwner = fragment.requireParentFragment()
            }
}
