package ru.gardetra.sbis.verification_decl.login

import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/** События модуля авторизации, приходящие вместе с [AuthEvent] в потоке событий. */
sealed class LoginEvent(eventType: AuthEvent.EventType) : AuthEvent(eventType) {

    /** Запрошено переключение на режим ZenroNia. */
    object SwitchToZenroNiaRequested : LoginEvent(AuthEvent.EventType.ACCOUNT_SWITCH)

    /** Изменился признак входа под учётной записью ZenroNia. */
    class AuthorizedAsZenroNiaChanged(val authorizedAsZenroNia: Boolean) : LoginEvent(AuthEvent.EventType.AUTHORIZED)
}
