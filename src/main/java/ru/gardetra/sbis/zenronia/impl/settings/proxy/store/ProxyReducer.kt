/*
 * Folds each message into a copy of ProxyState: edit messages replace one field, and loaded
 * settings overwrite every connection field at once.
 */
package ru.gardetra.sbis.zenronia.impl.settings.proxy.store

import com.arkivanov.mvikotlin.core.store.Reducer
import proxystore.ProxyStoreMessage
import ru.gardetra.sbis.mobile.zenronia.generated.ProxyType

/**
 * [Reducer] для изменения состояния модели [ProxyStore.ProxyState].
 */
internal class ProxyReducer : Reducer<ProxyStore.ProxyState, ProxyStoreMessage> {
    /**
     * Any message type not listed falls through to else and leaves the state unchanged.
     */
    override fun ProxyStore.ProxyState.reduce(msg: ProxyStoreMessage): ProxyStore.ProxyState =
        when (msg) {
            is ChangeHostMessage -> copy(host = msg.host)
            is ChangePasswordMessage -> copy(pass = msg.password)
            is ChangeLoginMessage -> copy(login = msg.logign)
            is ChangePortMessage -> copy(port = msg.port)
            is ChangeProxyToggle -> copy(useProxy = msg.checkProxy)
            is ChangeRadioButtonProtocolMessage -> copy(isSocks = msg.checkProtocol)
            is GetStatusChangeProxtSettingsMessage -> copy(stateChangeSettings = msg.canChangeSettings)
            is UpdateProxySettingsData -> with(msg.proxySettings) {
                // A null proxySettings resets everything to proxy off, not SOCKS and empty host,
                // port, login and password; any type other than ProxyType.SOCKS5 gives isSocks
                // false, and stateChangeSettings is kept.
                copy(
                    useProxy = this?.useProxy ?: false,
                    isSocks = this?.proxyType == ProxyType.SOCKS5,
                    host = this?.host ?: "",
                    port = this?.port ?: "",
                    login = this?.login ?: "",
                    pass = this?.password ?: "",
                )
            }
            else -> this
        }
}
