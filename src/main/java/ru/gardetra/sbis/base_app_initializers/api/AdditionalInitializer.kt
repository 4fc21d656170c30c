package ru.gardetra.sbis.base_app_initializers.api

import android.app.Application
import androidx.annotation.WorkerThread

/**
 * Дополнительная задача инициализации приложения, выполняемая параллельно с основной.
 */
interface AdditionalInitializer {

    @WorkerThread
    fun doInit(application: Application)
}
