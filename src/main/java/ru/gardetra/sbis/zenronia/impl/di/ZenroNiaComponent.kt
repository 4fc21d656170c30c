/*
 * Dagger component for the feature. Callers fill the builder with the Application and the host's
 * feature providers and call build. They then pull objects through the provision methods, or pass
 * framework-created services, activities, fragments, dialogs and controllers to the inject
 * overloads so that their members get filled. Scoped objects exist once per built component, so
 * two built components share none of them. Bindings that the builder does not supply come from
 * ZenroNiaModule.
 */
package ru.gardetra.sbis.zenronia.impl.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.design.whats_new.feature.SbisWhatsNewFeature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.zenronia.impl.ZenroNiaPermissionsService
import ru.gardetra.sbis.zenronia.impl.actions.SystemActionsManagerAdapter
import ru.gardetra.sbis.zenronia.impl.display.DisplayManagerAdapter
import ru.gardetra.sbis.zenronia.impl.feature.RemoteConnectionFeature
import ru.gardetra.sbis.zenronia.impl.feature.ZenroNiaFeature
import ru.gardetra.sbis.zenronia.impl.files.ShareFileActivity
import ru.gardetra.sbis.zenronia.impl.input.InputService
import ru.gardetra.sbis.zenronia.impl.input.ZenroNiaAccessibilityService
import ru.gardetra.sbis.zenronia.impl.input.clipboard.ClipboardActivity
import ru.gardetra.sbis.zenronia.impl.notifications.ZenroNiaNotificationManager
import ru.gardetra.sbis.zenronia.impl.onboarding.ZenroNiaOnboardingTourProviderFactory
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCaptureService
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaHostSettingsFragment
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingItemsProviderFactory
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor
import ru.gardetra.sbis.zenronia.impl.settings.account.ZenroNiaAccountSettingsFragment
import ru.gardetra.sbis.zenronia.impl.settings.connections.ConnectionsSettingsFragment
import ru.gardetra.sbis.zenronia.impl.settings.filetransfer.FileTransferSettingsFragment
import ru.gardetra.sbis.zenronia.impl.settings.permissions.PermissionsSettingItemsProviderFactory
import ru.gardetra.sbis.zenronia.impl.settings.permissions.ZenroNiaPermissionsSettingsFragment
import ru.gardetra.sbis.zenronia.impl.translation.store.TranslationStoreFactoryFactory
import ru.gardetra.sbis.zenronia.impl.translation.ui.TranslationControllerFactory
import ru.gardetra.sbis.zenronia.impl.translation.ui.TranslationFragment
import ru.gardetra.sbis.zenronia.impl.utills.ActivityLifecycleWatcher
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaHostViewModelAndroidFactoryFactory
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel
import ru.gardetra.sbis.zenronia.impl.viewmodel.ViewModelFactory
import ru.gardetra.sbis.zenronia.impl.views.DisplayInfoActivity
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaMainFragment
import ru.gardetra.sbis.zenronia.impl.views.auth.ZenroNiaAuthFragment
import ru.gardetra.sbis.zenronia.impl.views.dialogs.SessionStateConfirmationDialog
import ru.gardetra.sbis.zenronia.impl.views.launcher.view.LauncherController
import ru.gardetra.sbis.zenronia.impl.views.launcher.view.LauncherDialogFragment
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.ui.ConnectionToClientFragment
import ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui.CodeConnectionController
import ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.ui.EvvaNiaController
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui.MajorFragment
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui.MajorFragmentController
import ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.view.WelriTecController
import ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.view.TranslationQualityController
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourFeature

/**
 * ZenroNiaScope bindings live as long as this component instance, so they are shared by
 * everything it provides or injects.
 */
@Component(modules = [ZenroNiaModule::class])
@ZenroNiaScope
internal abstract class ZenroNiaComponent {
    /**
     * Provision methods ask the graph for their return type on each call: a scoped binding returns
     * the same object every time, while an unscoped one is built anew.
     */
    abstract fun zenroNiaHostViewModelViewModelsFactory(): ZenroNiaHostViewModelAndroidFactoryFactory
    /**
     * The type argument is part of the binding key, so this resolves only a factory for
     * ZenroNiaViewModel.
     */
    abstract fun zenroNiaViewModelViewModelsFactory(): ViewModelFactory<ZenroNiaViewModel>
    abstract fun remoteConnectionFeature(): RemoteConnectionFeature
    abstract fun permissionsService(): ZenroNiaPermissionsService
    abstract fun displayManagerAdapter(): DisplayManagerAdapter
    /**
     * Hands back the very provider bound by the builder method of the same name, because Dagger
     * allows only one binding per type.
     */
    abstract fun onBoardingTourFeatureProvider(): FeatureProvider<OnboardingTourFeature>
    /**
     * Likewise returns the whats-new provider supplied to the builder.
     */
    abstract fun whatsNewFeatureProvider(): FeatureProvider<SbisWhatsNewFeature>
    abstract fun translationControllerFactory(): TranslationControllerFactory
    abstract fun zenroNiaOnboardingTourProviderFactory(): ZenroNiaOnboardingTourProviderFactory

    /**
     * Declared as a Kotlin property, so Dagger treats its generated getter like any other
     * provision method.
     */
    abstract val feature: ZenroNiaFeature
    abstract fun translationStoreFactoryFactory(): TranslationStoreFactoryFactory
    abstract fun zenroNiaSettingItemsProviderFactory(): ZenroNiaSettingItemsProviderFactory
    abstract fun permissionsSettingItemsProviderFactory(): PermissionsSettingItemsProviderFactory
    abstract fun systemActionsManagerAdapter(): SystemActionsManagerAdapter
    abstract fun zenroNiaNotificationManager(): ZenroNiaNotificationManager
    abstract fun zenroNiaSettingsInteractor(): ZenroNiaSettingsInteractor

    abstract fun activityLifecycleWatcher(): ActivityLifecycleWatcher

    /**
     * Every binding method returns the builder so calls can be chained, and build creates the
     * component once all required instances are set.
     */
    @Component.Builder
    interface Builder {
        /**
         * Dagger throws IllegalStateException here if any builder method with a non-null parameter
         * was never called.
         */
        fun build(): ZenroNiaComponent

        /**
         * Binds the Application object itself, so anything in the graph that requests Application
         * receives this instance.
         */
        @BindsInstance
        fun contextProvider(application: Application): Builder

        /**
         * The nullable parameter lets build proceed without this call, which yields a null
         * binding; every injection site of this type must then be nullable too, or Dagger rejects
         * the graph at compile time.
         */
        @BindsInstance
        fun loginInterfaceProvider(featureProvider: FeatureProvider<LoginInterface.Provider>?): Builder

        /**
         * The same nullable rule applies to the lock-screen provider.
         */
        @BindsInstance
        fun lockScreenFeature(lockScreenFeature: FeatureProvider<LockScreenFeature>?): Builder

        /**
         * Required before build; this is the provider type that MainActivityRouter's constructor
         * takes.
         */
        @BindsInstance
        fun mainActivityProvider(featureProvider: FeatureProvider<MainActivityProvider>): Builder

        @BindsInstance
        fun onBoardingTourFeatureProvider(featureProvider: FeatureProvider<OnboardingTourFeature>): Builder

        @BindsInstance
        fun whatsNewFeatureProvider(featureProvider: FeatureProvider<SbisWhatsNewFeature>): Builder
    }

    abstract fun inject(inputService: InputService)
    abstract fun inject(zenroNiaAccessibilityService: ZenroNiaAccessibilityService)
    /**
     * Overloads are chosen by static type: only members declared on the parameter type and its
     * supertypes are injected, so a subclass passed here keeps its own members unset.
     */
    abstract fun inject(clipboardActivity: ClipboardActivity)
    /**
     * The system instantiates services, so the graph cannot construct them and they receive their
     * dependencies through these calls instead.
     */
    abstract fun inject(screenCaptureService: ScreenCaptureService)
    abstract fun inject(shareFileActivity: ShareFileActivity)

    /**
     * The framework can recreate a fragment, and each new instance needs its own inject call.
     */
    abstract fun inject(zenroNiaHostSettingsFragment: ZenroNiaHostSettingsFragment)
    abstract fun inject(zenroNiaAccountSettingsFragment: ZenroNiaAccountSettingsFragment)
    abstract fun inject(connectionsSettingsFragment: ConnectionsSettingsFragment)
    abstract fun inject(fileTransferSettingsFragment: FileTransferSettingsFragment)
    abstract fun inject(zenroNiaPermissionsSettingsFragment: ZenroNiaPermissionsSettingsFragment)

    abstract fun inject(welriTecController: TranslationFragment)

    abstract fun inject(displayInfoActivity: DisplayInfoActivity)
    abstract fun inject(zenroNiaHostFragment: ZenroNiaHostFragment)
    abstract fun inject(zenroNiaMainFragment: ZenroNiaMainFragment)
    abstract fun inject(zenroNiaAuthFragment: ZenroNiaAuthFragment)
    abstract fun inject(sessionStateConfirmationDialog: SessionStateConfirmationDialog)
    /**
     * Controllers listed here are filled the same way, so whoever creates one must call inject on
     * it before use.
     */
    abstract fun inject(launcherController: LauncherController)
    abstract fun inject(launcherDialogFragment: LauncherDialogFragment)
    abstract fun inject(connectionToClientFragment: ConnectionToClientFragment)
    abstract fun inject(codeConnectionController: CodeConnectionController)
    abstract fun inject(evvaNiaController: EvvaNiaController)
    abstract fun inject(majorFragment: MajorFragment)
    abstract fun inject(majorFragmentController: MajorFragmentController)
    abstract fun inject(welriTecController: WelriTecController)
    /**
     * A new injectable class needs its own overload here, because types without an overload have
     * no fallback.
     */
    abstract fun inject(translationQualityController: TranslationQualityController)
}
