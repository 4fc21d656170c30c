package ru.gardetra.sbis.login.host.data

import ru.gardetra.sbis.login.host.vms.AuthPinResult

/**
 * Сообщения, получаемые обратно от панели ввода ПИН-кода в фрагмент-хост:
 *
 * - [OnResult] - результат работы панели ПИН-кода
 * - [PanelClosed] - сигнал о закрытии панели ПИН-кода
 * - [CustomLinkButtonClicked] - нажатие на настраиваемую кнопку-ссылку
 */
sealed interface AuthPinEvent {

    data class OnResult(val result: AuthPinResult) : AuthPinEvent
    /**
     * Signals without data are singleton objects, so every emission shares one instance.
     */
    object PanelClosed : AuthPinEvent
    object CustomLinkButtonClicked : AuthPinEvent
}
