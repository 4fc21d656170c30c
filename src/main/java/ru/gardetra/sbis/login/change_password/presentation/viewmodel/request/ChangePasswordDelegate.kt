package ru.gardetra.sbis.login.change_password.presentation.viewmodel.request

import io.reactivex.Completable
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordParameters

/**
 * Делегат экрана смены пароля: выполняет запрос смены и решает, как обработать его ошибки.
 */
interface ChangePasswordDelegate {

    /** Сменить пароль по [parameters]. */
    fun changePassword(parameters: ChangePasswordParameters): Completable

    /** Обработать ошибку смены пароля; true - ошибка обработана, экран её не показывает. */
    fun handleError(error: Throwable): Boolean

    /** Ответ пользователя на предложение принять соглашение. */
    fun handleAgreement(agreementGiven: Boolean): Completable
}
