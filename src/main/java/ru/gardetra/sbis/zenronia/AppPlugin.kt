/*
 * Registers the application module as a plugin. The dependency builder hands in providers for the
 * required and optional features and stores them in the lateinit fields. The api set publishes
 * versioning settings, the main activity intent and application info to other plugins. Once
 * initialized, the plugin starts the versioning dispatcher, registers display callbacks and
 * refreshes the analytics profile on login events. appComponent is assembled lazily from the
 * stored providers the first time it is read.
 */
package ru.gardetra.sbis.zenronia

import android.annotation.SuppressLint
import android.content.Intent

import io.reactivex.schedulers.Schedulers

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.desktop.sbis_systeminfo_dev.generated.DisplayInfoProviderFacade
import ru.gardetra.sbis.language.di.LanguageComponent
import ru.gardetra.sbis.mobile.remotecontrol.generated.DisplayManagerFacade
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.zenronia.di.ApplicationDependency
import ru.gardetra.sbis.zenronia.di.ApplicationSingletonComponent
import ru.gardetra.sbis.zenronia.di.DaggerApplicationSingletonComponent
import ru.gardetra.sbis.zenronia.impl.feature.ZenroNiaFeature
import ru.gardetra.sbis.zenronia.impl.trace.runAndTrace
import ru.gardetra.sbis.toolbox_decl.ApplicationInfoProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.version_checker_decl.VersioningDispatcher
import ru.gardetra.sbis.version_checker_decl.VersioningFeature
import ru.gardetra.sbis.version_checker_decl.VersioningSettings

/**
 * Зависимости этого модуля
 */
internal object AppPlugin : BasePlugin<Unit>() {

    /**
     * Created on the first request through the api entry for VersioningSettings.Provider, using
     * the plugin's application.
     */
    private val commonComponent: VersioningSettings.Provider by lazy { AppVersioningSettings(application) }

    /**
     * Each call builds a new Intent that targets MainActivity, with the application as its
     * context.
     */
    private val featureComponent: MainActivityProvider by lazy {
        object : MainActivityProvider {
            override fun getMainActivityIntent(): Intent = Intent(application, MainActivity::class.java)
        }
    }

    internal val appInfoProvider: GeneratedApplicationInfoProvider by lazy { GeneratedApplicationInfoProvider() }

    /**
     * The anonymous dependency forwards VersioningFeature, LoginInterface.Provider and
     * ApiService.Provider calls to the objects fetched at first access. That first access
     * therefore needs those providers and commonSingletonComponentProvider already assigned by the
     * dependency callbacks. Later reads reuse the built component.
     */
    val appComponent: ApplicationSingletonComponent by lazy {
        val dependency = object : ApplicationDependency,
            VersioningFeature by versioningFeature.get(),
            LoginInterface.Provider by loginInterfaceProvider.get(),
            ApiService.Provider by apiService.get() {}
        DaggerApplicationSingletonComponent.builder()
            .commonSingletonComponent(commonSingletonComponentProvider.get())
            .applicationDependency(dependency)
            .build()
    }

    /**
     * Assigned by its require callback in dependency and read in doAfterInitialize to obtain the
     * display callbacks.
     */
    internal lateinit var zenroNiaFeature: FeatureProvider<ZenroNiaFeature>

    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    internal lateinit var versioningFeature: FeatureProvider<VersioningFeature>

    internal lateinit var languageComponentProvider: FeatureProvider<LanguageComponent>

    internal lateinit var versioningDispatcherFeature: FeatureProvider<VersioningDispatcher.Provider>

    /**
     * Declared optional in dependency, so it can stay unassigned. doAfterInitialize checks
     * isInitialized before using it.
     */
    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>

    internal lateinit var apiService: FeatureProvider<ApiService.Provider>

    /**
     * The Rx subscriptions below return disposables that are not kept, and the annotation silences
     * the lint check for that.
     */
    @SuppressLint("CheckResult")
    override fun doAfterInitialize() {
        super.doAfterInitialize()
        // Starting the versioning dispatcher is wrapped in runAndTrace under these two labels.
        runAndTrace("initializing", "AppPlugin.doAfterInitialize") { startVersioningDispatcher() }

        // Hands the display adapter and the display info callback from ZenroNiaFeature to the
        // generated facades' instances.
        DisplayManagerFacade.instance().setDisplayManagerCallback(
            zenroNiaFeature.get().displayManagerAdapter
        )

        DisplayInfoProviderFacade.instance().setDisplayInfoProviderCallback(
            zenroNiaFeature.get().displayInfoProviderCallback
        )

        // This whole block is skipped when no LoginInterface.Provider was supplied.
        if (::loginInterfaceProvider.isInitialized) loginInterfaceProvider.get().loginInterface.apply {
            // Every host event refreshes the analytics profile, observed on the io scheduler.
            hostEventObservable
                .observeOn(Schedulers.io())
                .subscribe { AnaliticsTracker.updateProfile(application) }
            getEventsObservable()
                .observeOn(Schedulers.io())
                .subscribe { event ->
                    when (event.eventType) {
                        // Only LOGIN, LOGOUT and AUTHORIZED refresh the profile. All other event
                        // types fall to the else branch and do nothing.
                        AuthEvent.EventType.LOGIN,
                        AuthEvent.EventType.LOGOUT,
                        AuthEvent.EventType.AUTHORIZED -> AnaliticsTracker.updateProfile(application)
                        else -> Unit
                    }
                }
        }
    }

    internal fun startVersioningDispatcher() {
        versioningDispatcherFeature.get().versioningDispatcher.start(application)
    }

    /**
     * Each wrapper returns the same lazily created instance, so all consumers share one object per
     * feature.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(VersioningSettings.Provider::class.java) { commonComponent },
        FeatureWrapper(MainActivityProvider::class.java) { featureComponent },
        FeatureWrapper(ApplicationInfoProvider::class.java) { appInfoProvider }
    )

    /**
     * Each require or optional callback stores the supplied provider in its lateinit field. No
     * provider's get() is called here.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(ZenroNiaFeature::class.java) { zenroNiaFeature = it }
        .require(LanguageComponent::class.java) { languageComponentProvider = it }
        .require(VersioningFeature::class.java) { versioningFeature = it }
        .require(VersioningDispatcher.Provider::class.java) { versioningDispatcherFeature = it }
        .require(ApiService.Provider::class.java) { apiService = it }
        .optional(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
        .build()

    override val customizationOptions: Unit = Unit
}
