package ru.gardetra.sbis.settings_screen.contract

import android.content.Context

/**
 * Зависимость пункта выхода экрана настроек.
 */
interface SettingsScreenExitDependency {

    /** Выходит из учётной записи. */
    fun logout(context: Context)
}
