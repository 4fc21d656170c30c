package ru.gardetra.sbis.version_checker_decl

import android.app.Application
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Диспетчер версионирования: следит за экранами приложения и открывает на них экраны обновления.
 */
interface VersioningDispatcher : Feature {

    /** Начинает проверку версии и слежение за активити [application]. */
    fun start(application: Application)

    /** Поставщик диспетчера. */
    interface Provider : Feature {
        val versioningDispatcher: VersioningDispatcher
    }
}
