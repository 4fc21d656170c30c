package ru.gardetra.sbis.entrypoint_guard.init

import kotlinx.coroutines.flow.StateFlow

/**
 * Состояние инициализации приложения и её прогресс.
 *
 * @param T тип состояния прогресса.
 */
interface AppInitStateHolder<T> {

    /** Статус инициализации. */
    val initStatus: StateFlow<InitStatus>

    /** Состояние прогресса инициализации. */
    val progressStatus: StateFlow<T>

    /** Требует ли состояние прогресса [state] действия пользователя (инициализация не продолжится без него). */
    fun isProgressStatusRequireUserInteraction(state: T?): Boolean

    /** Статус инициализации. */
    sealed interface InitStatus {

        /** Инициализация ещё идёт. */
        data object NotInitialized : InitStatus

        /** Инициализация завершена успешно. */
        data object InitCompleted : InitStatus

        /** Инициализация завершилась ошибкой. */
        data class InitFailure(val errorMessage: String, val throwable: Throwable) : InitStatus
    }
}
