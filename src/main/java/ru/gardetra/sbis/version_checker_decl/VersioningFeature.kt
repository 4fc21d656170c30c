package ru.gardetra.sbis.version_checker_decl

import android.content.Intent

/**
 * Фича версионирования приложения.
 */
interface VersioningFeature : VersioningDispatcher.Provider {

    /** Отладочные настройки версионирования. */
    val versioningDebugActivator: VersioningDebugActivator

    /**
     * Интент экрана обязательного обновления, если текущая версия ниже минимальной, иначе null.
     *
     * @param fromLaunch экран открывается со стартового экрана приложения
     */
    fun getForcedUpdateAppActivityIntent(fromLaunch: Boolean): Intent?
}
