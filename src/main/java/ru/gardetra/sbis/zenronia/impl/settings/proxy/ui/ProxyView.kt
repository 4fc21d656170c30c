/*
 * Declares the MVI contract for the proxy settings screen: the user events a view dispatches and
 * the model it renders. Every model field defaults to off or empty, so a bare ProxyModel() shows
 * an unconfigured proxy.
 */
package ru.gardetra.sbis.zenronia.impl.settings.proxy.ui

import com.arkivanov.mvikotlin.core.view.MviView

interface ProxyView: MviView<ProxyView.ProxyModel, ProxyView.Event> {

    sealed interface Event {
        object OnBackPressedClick: Event
        @JvmInline
        value class SwithProxyToggle(val proxyChecked:Boolean): Event
        @JvmInline
        value class ClickProtocolRadioButton(val isHttp: Boolean): Event
        @JvmInline
        value class HostTextChange(val host: String): Event
        @JvmInline
        value class PortTextChange(val port: String): Event
        @JvmInline
        value class LoginTextChange(val user: String): Event
        @JvmInline
        value class PasswordTextChange(val password: String): Event
    }

    /**
     * Port stays a String as typed. In the view, stateChangeSettings alone enables the proxy
     * switch, and together with useProxy it enables the other inputs.
     */
    data class ProxyModel(
        val useProxy: Boolean = false,
        val isSocks: Boolean = false,
        val host: String = "",
        val port: String = "",
        val login: String = "",
        val password: String = "",
        val stateChangeSettings: Boolean = false,
    )
}
