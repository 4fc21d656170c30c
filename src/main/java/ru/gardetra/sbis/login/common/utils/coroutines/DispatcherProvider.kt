package ru.gardetra.sbis.login.common.utils.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

/**
 * Диспетчеры корутин модуля авторизации.
 */
open class DispatcherProvider @Inject constructor() {
    /** Диспетчер для работы с сетью и контроллером. */
    open val io: CoroutineDispatcher get() = Dispatchers.IO

    /** Диспетчер UI. */
    open val ui: CoroutineDispatcher get() = Dispatchers.Main
}
