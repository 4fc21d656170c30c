/*
 * Sets up and registers the app's plugins. The init block adjusts the auth plugins' options once,
 * when the object is first used, so they are set before any registerPlugins call. registerPlugins
 * runs the base registration first. It then sets the onboarding tour and what's-new options, and
 * registers the auth group followed by the other plugins in a single call.
 */
package ru.gardetra.sbis.zenronia

import android.app.Application
import ru.gardetra.sbis.application_tools.AppToolsPlugin
import ru.gardetra.sbis.auth_content.AuthContentPlugin
import ru.gardetra.sbis.auth_request_code.AuthRequestCodePlugin
import ru.gardetra.sbis.auth_settings.AuthSettingsPlugin
import ru.gardetra.sbis.auth_social.AuthSocialPlugin
import ru.gardetra.sbis.barcodereader.BarcodeReaderPlugin
import ru.gardetra.sbis.base_saby_app.BaseSabyApp
import ru.gardetra.sbis.design.logo.utils.icon.SbisLogoIcon
import ru.gardetra.sbis.design.logo.utils.title.SbisLogoTitle
import ru.gardetra.sbis.design.profile.person.feature.PersonViewPlugin
import ru.gardetra.sbis.design.theme.res.SbisDrawable
import ru.gardetra.sbis.design.whats_new.SbisWhatsNewPlugin
import ru.gardetra.sbis.design.whats_new.model.SbisWhatsNewButtonStyle
import ru.gardetra.sbis.design.whats_new.model.SbisWhatsNewDisplayBehavior
import ru.gardetra.sbis.fresco.bincontent.FrescoBinContentPlugin
import ru.gardetra.sbis.language.LanguagePlugin
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.common.AuthCommonPlugin
import ru.gardetra.sbis.login.common.utils.web.LogoConfigData
import ru.gardetra.sbis.login.lock.AuthLockPlugin
import ru.gardetra.sbis.onboarding_tour.OnboardingTourPlugin
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin
import ru.gardetra.sbis.zenronia.softwaremonitoring.SoftwareMonitoringPlugin
import ru.gardetra.sbis.settings_screen.SettingsScreenPlugin
import ru.gardetra.sbis.storage.StoragePlugin
import ru.gardetra.sbis.version_checker.VersionCheckerPlugin

object PluginSystem : BaseSabyApp() {

    /**
     * Kotlin runs an object's init once, on first access, so these assignments are done before
     * registerPlugins can be called on it.
     */
    init {
        setOnboardingEnable(false)
        // Turns off login redirect and allows registration by QR code.
        AuthPlugin.customizationOptions.apply {
            redirectLoginEnable = false
            allowQrCodeRegistration = true
        }
        AuthCommonPlugin.customizationOptions.apply {
            // Clears the demo config and gives the login screen an empty logo drawable and an
            // empty title.
            demoConfig = null
            logoConfigData = LogoConfigData(
                SbisLogoIcon.BrandLogo(SbisDrawable.Res(R.drawable.empty)),
                SbisLogoTitle.EmptyName()
            )
        }
        AuthLockPlugin.customizationOptions.apply {
            // Restricts the lock screen to single-user mode.
            singleUserMode = true
        }
    }

    /**
     * The auth plugins are grouped here and spread into the registration call ahead of all other
     * plugins.
     */
    private val plugins = arrayOf<BasePlugin<*>>(
        AuthPlugin,
        AuthSocialPlugin,
        AuthRequestCodePlugin,
        AuthContentPlugin,
        AuthCommonPlugin,
        AuthLockPlugin,
        AuthSettingsPlugin,
    )

    override fun registerPlugins(app: Application, pluginManager: PluginManager) {
        // The base registration runs first. The option changes below come after it and before this
        // object's own plugins are registered.
        super.registerPlugins(app, pluginManager)
        OnboardingTourPlugin.customizationOptions.allowInAutoTest = true
        SbisWhatsNewPlugin.customizationOptions.apply {
            whatsNewRes = R.string.whats_new_items
            buttonStyle = SbisWhatsNewButtonStyle.PRIMARY
            // The what's-new list comes from a string resource, uses the primary button style, and
            // is tracked per user.
            displayBehavior = SbisWhatsNewDisplayBehavior.PER_USER
        }
        // The spread operator expands the array in place, so the order is the seven auth plugins
        // first and then the rest as listed.
        pluginManager.registerPlugins(
            *plugins,
            AppPlugin,
            PersonViewPlugin,
            ZenroNiaPlugin,
            SoftwareMonitoringPlugin,
            LanguagePlugin,
            SettingsScreenPlugin,
            VersionCheckerPlugin,
            OnboardingTourPlugin,
            FrescoBinContentPlugin,
            BarcodeReaderPlugin,
            SbisWhatsNewPlugin,
            AppToolsPlugin,
            StoragePlugin
        )
    }
}
