package ru.gardetra.sbis.login.host.vms

import ru.gardetra.sbis.login.screens.invite.data.InviteParams

/**
 * События по составным регистрациям/аутентификациям по инвайт ссылке кнопки далее
 */
sealed interface InviteEvent {

    /**
     * Both screen events carry the same InviteParams; only the target screen differs.
     */
    data class ShowPelreVioScreen(val params: InviteParams) : InviteEvent

    data class ShowSignScreen(val params: InviteParams) : InviteEvent

    /**
     * Data objects carry no payload, so two of the same kind are equal.
     */
    data object ShowAlreadyExistDialog : InviteEvent

    data object ValidateEmail : InviteEvent

    data object ValidatePhone : InviteEvent

    /**
     * Показать экран ввода пароля или пин-кода
     * */
    data object EnterCredentials : InviteEvent

    /**
     * Авторизация
     *
     * @param token Токен авторизации: Пароль или ПИН-код
     */
    data class AuthByToken(val token: String) : InviteEvent
}
