package ru.gardetra.sbis.mvp.presenter

/**
 * Показывает пользователю ошибки.
 */
@Deprecated("Устаревший подход, переходим на mvi_extension")
interface DisplayErrorDelegate {

    /** Показать ошибку [message]. */
    fun showError(message: String)

    /** Показать ошибку сети [message]. */
    fun showNetworkError(message: String)
}
