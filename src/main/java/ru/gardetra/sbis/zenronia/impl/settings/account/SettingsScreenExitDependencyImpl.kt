package ru.gardetra.sbis.zenronia.impl.settings.account

import android.content.Context
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.settings_screen.contract.SettingsScreenExitDependency
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Выход из учётной записи с экрана настроек: открывает экран входа со сбросом авторизации.
 * Без модуля авторизации выход ничего не делает.
 */
internal class SettingsScreenExitDependencyImpl(
    private val loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>?
) : SettingsScreenExitDependency {

    override fun logout(context: Context) {
        loginInterfaceProvider?.get()?.loginInterface?.startLoginActivity(true)
    }
}
