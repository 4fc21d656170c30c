package ru.gardetra.sbis.zenronia.impl.settings.proxy.store

import com.arkivanov.mvikotlin.core.store.Reducer
import proxycontract.ProxyStoreMessage
import ru.gardetra.sbis.mobile.zenronia.generated.ProxyType

/**
 * [Reducer] для изменения состояния модели [ProxyStore.ProxyState].
 */
internal class ProxyReducer : Reducer<ProxyStore.ProxyState, ProxyStoreMessage> {
    /**
     * Values are stored exactly as entered. The port stays text and is not checked here.
     */
    override fun ProxyStore.ProxyState.reduce(msg: ProxyStoreMessage): ProxyStore.ProxyState =
        when (msg) {
            is ProxyMessage.ChangeHostMessage -> copy(host = msg.value)
            is ProxyMessage.ChangePasswordMessage -> copy(password = msg.value)
            is ProxyMessage.ChangeLoginMessage -> copy(login = msg.value)
            is ProxyMessage.ChangePortMessage -> copy(port = msg.value)
            is ProxyMessage.ChangeProxyToggle -> copy(useProxy = msg.value)
            is ProxyMessage.ChangeRadioButtonProtocolMessage -> copy(isSocks = msg.value)
            is ProxyMessage.GetStatusChangeProxtSettingsMessage -> copy(isStatusChange = msg.value)
            is ProxyMessage.UpdateProxySettingsData -> with(msg.value) {
                // A null settings value resets every field: the proxy is off, isSocks is false and
                // all text is empty. Any type other than SOCKS5 gives isSocks false.
                // isStatusChange is kept.
                copy(
                    useProxy = this?.useProxy ?: false,
                    isSocks = this?.proxyType == ProxyType.SOCKS5,
                    host = this?.host ?: "",
                    port = this?.port ?: "",
                    login = this?.login ?: "",
                    password = this?.password ?: "",
                )
            }
        }
}
