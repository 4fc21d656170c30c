/*
 * Declares the proxy settings store contract for MVIKotlin: the UI sends intents for the proxy
 * toggle, protocol choice, the four text fields and data loading; the store publishes one label
 * for back navigation and keeps a state with the form values and a flag saying whether settings
 * may be changed.
 */
package ru.gardetra.sbis.zenronia.impl.settings.proxy.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize

internal interface ProxyStore : Store<ProxyStore.Intent, ProxyStore.ProxyState, ProxyStore.ProxyLabel> {

    sealed interface Intent {
        object LoadStatusSettingsChange : Intent
        /**
         * Each value class wraps one user input, so every keystroke or click becomes a distinct
         * intent for the executor.
         */
        @JvmInline value class ClickToggleProxy(val checkProxy: Boolean) : Intent
        @JvmInline value class ClickRadioButtonProtocol(val isSocks: Boolean) : Intent
        @JvmInline value class HostTextChange(val host: String) : Intent
        @JvmInline value class PortTextChange(val port: String) : Intent
        @JvmInline value class LoginTextChange(val login: String) : Intent
        @JvmInline value class PasswordTextChange(val password: String) : Intent
        object LoadProxySettingsData : Intent
        object OnBackPressedClick : Intent
    }

    sealed interface ProxyLabel {
        object OnBackPressedClick : ProxyLabel
    }

    /**
     * Parcelize generates the Parcelable code so the state can be saved and restored through a
     * state keeper; the defaults describe an empty form with the proxy off.
     */
    @Parcelize
    data class ProxyState(
        val useProxy: Boolean = false,
        val isSocks: Boolean = false,
        val host: String = "",
        val port: String = "",
        val login: String = "",
        val pass: String = "",
        val stateChangeSettings: Boolean = false,
    ): Parcelable
}
