/*
 * Confirms or rejects the given login through the session interactor's repository, and the choice
 * is made each time the action is invoked.
 */
package login

import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor

internal class LoginDecisionAction(
    private val interactor: SessionInteractor,
    private val login: String,
    private val mode: Int
) {

    operator fun invoke() {
        // 0 confirms the login, any other value rejects it
        when (mode) {
            0 -> interactor.repository.confirmLogin(login)
            else -> interactor.repository.rejectLogin(login)
        }
    }
}
