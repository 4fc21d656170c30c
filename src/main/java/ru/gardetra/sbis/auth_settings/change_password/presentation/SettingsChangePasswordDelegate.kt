/*
 * Changes the current user's password through SessionService and turns its wrong-credentials
 * exception into the login module's own error type. changePassword returns a Completable whose
 * work runs only when it is subscribed to. It completes on success and signals the error
 * otherwise.
 */
package ru.gardetra.sbis.auth_settings.change_password.presentation

import android.content.Context
import io.reactivex.Completable
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongLoginOrPasswordException
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordParameters
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate
import ru.gardetra.sbis.login.common.data.services.session.SessionService
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.LoginOrPasswordError

/**
 * Смена пароля текущего пользователя из настроек: старый пароль проверяет ядро.
 */
internal class SettingsChangePasswordDelegate(
    context: Context,
    private val sessionService: SessionService = SessionService()
) : ChangePasswordDelegate {

    override fun changePassword(parameters: ChangePasswordParameters): Completable =
        Completable.fromAction {
            try {
                // A null old password is passed as an empty string, and the new password goes
                // through unchanged.
                sessionService.changePassword(parameters.oldPassword.orEmpty(), parameters.newPassword)
            } catch (e: WrongLoginOrPasswordException) {
                // Only WrongLoginOrPasswordException is replaced, and the original is dropped. Any
                // other exception reaches the subscriber as it is.
                throw LoginOrPasswordError()
            }
        }

    /** Ошибки показывает сам экран. */
    override fun handleError(error: Throwable): Boolean = false

    /** В настройках соглашение не запрашивается. */
    override fun handleAgreement(agreementGiven: Boolean): Completable = Completable.complete()
}
