/*
 * Registers the what's-new screen as a plugin. It exposes one feature, built lazily by
 * WhatsNewFeatureFactory and cast to SbisWhatsNewFeatureImpl. It declares an optional dependency
 * on LoginInterface, which is delivered to WhatsNewCallbacks.providerSetter. The feature and its
 * fragment read customizationOptions on every check and on every view creation. After
 * initialization, if featureProvider is set and yields a login feature, account updates are
 * forwarded to WhatsNewCallbacks.showConditionChecker.
 */
package ru.gardetra.sbis.design.whats_new

import androidx.annotation.StringRes
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.design.whats_new.feature.SbisWhatsNewFeature
import ru.gardetra.sbis.design.whats_new.feature.SbisWhatsNewFeatureImpl
import ru.gardetra.sbis.design.whats_new.model.SbisWhatsNewButtonStyle
import ru.gardetra.sbis.design.whats_new.model.SbisWhatsNewDisplayBehavior
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import timber.log.Timber
import whatsnew.WhatsNewCallbacks
import whatsnew.WhatsNewFeatureFactory

/**
 * Плагин экрана "Что нового".
 */
object SbisWhatsNewPlugin : BasePlugin<SbisWhatsNewPlugin.CustomizationOptions>() {

    /** Настройки экрана, задаются приложением до регистрации плагина. */
    class CustomizationOptions {
        /** Строка с пунктами "Что нового" (0 - экран не показывается). */
        @StringRes
        var whatsNewRes: Int = 0
        /**
         * By default the close button uses the PRIMARY style and the screen is shown once per
         * device.
         */
        var buttonStyle: SbisWhatsNewButtonStyle = SbisWhatsNewButtonStyle.PRIMARY
        var displayBehavior: SbisWhatsNewDisplayBehavior = SbisWhatsNewDisplayBehavior.PER_DEVICE
    }

    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /** Поставщик [LoginInterface], если модуль авторизации подключён. */
    var featureProvider: FeatureProvider<LoginInterface>? = null

    /**
     * The factory result is cast, so the factory has to produce SbisWhatsNewFeatureImpl.
     */
    val whatsNewFeature: SbisWhatsNewFeatureImpl by lazy { WhatsNewFeatureFactory.FACTORY() as SbisWhatsNewFeatureImpl }

    /**
     * Set only in doAfterInitialize; it stays null when there is no provider or no login feature.
     */
    private var accountSubscription: Disposable? = null

    /**
     * The feature is passed as a lambda, so building this set does not itself trigger the lazy
     * factory.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(SbisWhatsNewFeature::class.java) { whatsNewFeature }
    )

    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .optional(LoginInterface::class.java, WhatsNewCallbacks.providerSetter)
            .build()
    }

    /**
     * Errors from the account stream are logged as warnings and end that subscription. When there
     * is no provider or no LoginInterface, the null-checked calls leave nothing subscribed.
     */
    override fun doAfterInitialize() {
        // A new user is checked again, as the screen is shown once per user with PER_USER.
        accountSubscription = featureProvider?.get()?.userAccountObservable
            ?.subscribe(WhatsNewCallbacks.showConditionChecker) { Timber.w(it, "User account observable failed") }
    }
}
