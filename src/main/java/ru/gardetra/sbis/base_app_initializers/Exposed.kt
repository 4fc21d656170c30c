package ru.gardetra.sbis.base_app_initializers

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.base_app_initializers.initializers.PostSyncActionInvoker
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder

/**
 * В этом файле предоставлены атрибуты, экспонированные из internal.
 * Используются как обычные функции.
 */

/**
 * Вызов действия на совершении контроллера после окончания синхронизации.
 *
 * @param delayedControllerInitialization Если [true] - ждет, когда инициализация контроллера завершится.
 * Действие совершается сразу же по окончании синхронизации, если значение [false] или
 * ошибка синхронизации ошибка инициализации контроллера.
 *
 * @param initStatusProvider Функция, предоставляющая статус инициализации контроллера.
 *
 * @param doAfterControllerAction Действие, которое требуется выполнить после совершения события контроллером.
 */
public fun PostSyncActionInvoker(
    delayedControllerInitialization: Boolean,
    initStatusProvider: () -> AppInitStateHolder.InitStatus,
    doAfterControllerAction: () -> Unit
): (scope: CoroutineScope) -> Unit {
    // The explicit import takes priority over this same-package function, so this builds the
    // imported class rather than calling itself.
    val invoker = PostSyncActionInvoker(
        delayedControllerInitialization,
        initStatusProvider,
        doAfterControllerAction
    )
    // The bound reference keeps the invoker alive and exposes only execute, so the internal type
    // stays out of the public signature.
    return invoker::execute
}
