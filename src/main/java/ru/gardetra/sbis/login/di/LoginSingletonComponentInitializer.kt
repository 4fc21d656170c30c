/*
 * Builds the login module's singleton Dagger component from two sets of customization options. It
 * first folds AuthPlugin and AuthCommonPlugin options into a single AuthConfig, mostly copying
 * each value across, with two values derived. It then passes the config, the application and the
 * AuthDependency to the generated component factory. The work is wrapped in an androidx trace
 * section so it shows up as one named slice in a system trace.
 */
package ru.gardetra.sbis.login.di

import android.app.Application

import androidx.tracing.Trace

import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.common.AuthCommonPlugin
import ru.gardetra.sbis.login.contract.AuthDependency

/**
 * Поставщик LoginSingletonComponent.
 */
class LoginSingletonComponentInitializer {
    /**
     * Создаёт [LoginSingletonComponent].
     */
    fun createComponent(
        application: Application,
        options: AuthPlugin.CustomizationOptions,
        commonOptions: AuthCommonPlugin.CustomizationOptions,
        dependency: AuthDependency
    ): LoginSingletonComponent {
        Trace.beginSection("LoginSingletonComponentInitializer#createComponent")
        try {
            // Two fields are derived rather than copied. registrationButtonVisible is true only
            // when the option is true and regTypes is non-empty; true with an empty set gives
            // false. demoButtonVisible is true exactly when commonOptions.demoConfig is non-null.
            val config = AuthConfig(
                autoDiscoveryVisible = options.autoDiscoveryVisible,
                registrationSocialAuthEnable = options.registrationSocialAuthEnable,
                registrationButtonVisible = options.registrationButtonVisible && options.regTypes.isNotEmpty(),
                redirectLoginEnable = options.redirectLoginEnable,
                bottomPaddingEnable = options.bottomPaddingEnable,
                registrationForPhysicOnly = options.registrationForPhysicOnly,
                separateFioFieldsForRegistration = options.separateFioFieldsForRegistration,
                recoveryAllowed = options.recoveryAllowed,
                initialProdHostForAuthInReleaseMode = options.initialProdHostForAuthInReleaseMode,
                allowQrCodeRegistration = options.allowQrCodeRegistration,
                clearDebugModeOnLogout = options.clearDebugModeOnLogout,
                demoButtonVisible = commonOptions.demoConfig != null,
                logoConfig = commonOptions.logoConfig,
                logoConfigData = commonOptions.logoConfigData,
                addDeviceIdToRoot = options.addDeviceIdToRoot,
                restoreStatusBarColor = options.restoreStatusBarColor,
                regTypes = options.regTypes
            )
            // The same config instance is handed to the component, where LoginSingletonModule
            // reads its flags.
            return DaggerLoginSingletonComponent.factory()
                .create(application, config, dependency)
        } finally {
            // Ending the section in finally keeps begin and end paired on this thread even if
            // building the config or the component throws.
            Trace.endSection()
        }
    }
}
