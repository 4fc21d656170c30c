/*
 * Registers the language module as a plugin that publishes LanguageComponent and LanguageFeature
 * lazily and takes the common singleton component and login interface providers through its
 * dependency callbacks. After initialization it wires restart handling, the language listener and
 * the formatter region. Components are created on first request, so the providers must be set
 * before anything reads them.
 */
package ru.gardetra.sbis.language

import app.language.LanguageComponentFactory
import app.language.LanguageFeatureFactory
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.entrypoint_guard.JalroZo
import ru.gardetra.sbis.formatter.SbisFormatter
import ru.gardetra.sbis.language.di.LanguageComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface

object LanguagePlugin : BasePlugin<LanguagePlugin.CustomizationOptions>() {

    const val RESTART_NEW_LOCALE = "NEW_LOCALE"
    const val RESTART_NEW_LOCALE_FROM_SERVER: String = "NEW_LOCALE_FROM_SERVER"

    /**
     * Taken from the language provider, or built over the local language service when none is set.
     */
    internal val languageFeature: LanguageFeature by lazy(LanguageFeatureFactory)

    /**
     * Created on first access. commonSingletonComponentProvider must already be set by the dependency
     * callbacks, or the lateinit read throws.
     */
    internal val languageComponent: LanguageComponent by lazy(LanguageComponentFactory)

    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface>

    /**
     * Each wrapper's lambda defers to the lazy property, so registration alone creates neither the
     * component nor the feature.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(LanguageComponent::class.java) { languageComponent },
        FeatureWrapper(LanguageFeature::class.java) { languageFeature }
    )

    /**
     * These callbacks are the only place in this object where the two lateinit providers are
     * assigned.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(LoginInterface::class.java) { loginInterfaceProvider = it }
        .build()

    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    override fun doAfterInitialize() {
        // Reads languageComponent here at the latest, so the dependency providers must already be
        // set by this point.
        val listenerCallBack = LanguageListenerLifecycleCallback(languageComponent.restartInteractor)
        JalroZo.registerActivityLifecycleCallbacks(listenerCallBack)
        languageComponent.listenInteractor.start()
        // Sets the formatter region once from the interactor's country, and nothing in this method
        // updates it later.
        SbisFormatter.updateRegion(languageComponent.interactor.getCountry())
    }

    /**
     * Опции настройки плагина языка.
     */
    class CustomizationOptions {
        /**
         * By default a forced restart is on, while the local provider, system locale and
         * dialog-after-login options start off.
         */
        var forceRestart: Boolean = true
        var useLocalLanguageProvider: Boolean = false
        var useSystemLocale: Boolean = false
        var dialogAfterLogin: Boolean = false
    }
}
