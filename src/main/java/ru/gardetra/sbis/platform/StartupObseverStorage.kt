package ru.gardetra.sbis.platform

import ru.gardetra.sbis.db_deployment.generated.DbRestorer
import ru.gardetra.sbis.platform.generated.StartupObserver

/**
 * Хранит наблюдателя запуска ядра и восстановитель БД до загрузки модулей в [Initializer].
 */
object StartupObseverStorage {

    @Volatile
    private var startupObserver: StartupObserver? = null

    /** Наблюдатель сообщений запуска ядра. */
    val observer: StartupObserver?
        get() = startupObserver

    /** Восстановитель БД, передаваемый ядру. */
    @Volatile
    var dbRestorer: DbRestorer? = null

    fun setObserver(observer: StartupObserver) {
        startupObserver = observer
    }
}
