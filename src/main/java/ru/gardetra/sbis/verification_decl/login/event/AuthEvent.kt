package ru.gardetra.sbis.verification_decl.login.event

/**
 * Событие авторизации пользователя.
 *
 * @property eventType тип события
 */
class AuthEvent(val eventType: EventType) {

    /**
     * Событие отправлено после того, как UI авторизации завершил работу.
     */
    var isAuthUiFinished: Boolean = false

    override fun toString(): String = "AuthEvent(eventType=$eventType, isAuthUiFinished=$isAuthUiFinished)"

    enum class EventType {
        LOGIN,
        LOGOUT,
        AUTHORIZED,
        AUTHORIZATION,
        ACCOUNT_SWITCH,
        DEAUTHORIZATION_USER,
        DEAUTHORIZATION_EXTERNAL
    }
}
