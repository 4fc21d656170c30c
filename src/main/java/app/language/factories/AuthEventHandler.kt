/*
 * Wraps the listening language interactor as a suspending callable, suspending until the
 * interactor has handled each auth event.
 */
package app.language.factories

import ru.gardetra.sbis.language.domain.ListeningLanguageInteractor
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

internal class AuthEventHandler(private val interactor: ListeningLanguageInteractor) {

    /**
     * Passes the auth event to the interactor.
     * */
    suspend operator fun invoke(event: AuthEvent) {
        interactor.handleAuthEvent(event)
    }
}
