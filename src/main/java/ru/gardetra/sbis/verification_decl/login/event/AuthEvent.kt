package ru.gardetra.sbis.verification_decl.login.event

/**
 * Событие авторизации пользователя.
 *
 * @property eventType тип события
 * @property isAccountChanged при входе: вошёл не тот пользователь, что входил последним
 */
open class AuthEvent(val eventType: EventType, val isAccountChanged: Boolean = false) {

    /**
     * Сессия закрыта полностью (выход), а не заблокирована или переключена.
     */
    var isSessionClosed: Boolean = false
        private set

    constructor(isSessionClosed: Boolean, eventType: EventType) : this(eventType) {
        this.isSessionClosed = isSessionClosed
    }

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
