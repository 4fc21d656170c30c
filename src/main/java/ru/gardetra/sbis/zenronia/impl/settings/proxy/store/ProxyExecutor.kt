/*
 * Turns intents and startup actions for a proxy settings screen into state messages and one label.
 * Both actions are mapped onto load intents, so all handling goes through executeIntent. Field
 * edits and the toggle dispatch one message carrying the intent's value. Back press publishes a
 * label, and the two load intents read from the settings interactor.
 */
package ru.gardetra.sbis.zenronia.impl.settings.proxy.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.launch
import proxystore.ProxyStoreAction
import proxystore.ProxyStoreMessage
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor

/**
 * [CoroutineExecutor] для промежуточных обработок проекта.
 */
internal class ProxyExecutor(
    private val settingsInteractor: ZenroNiaSettingsInteractor
) : CoroutineExecutor<ProxyStore.Intent, ProxyStoreAction, ProxyStore.ProxyState, ProxyStoreMessage, ProxyStore.ProxyLabel>() {

    /**
     * Each action re-enters executeIntent with its matching load intent, so loading logic lives in
     * one place.
     */
    override fun executeAction(action: ProxyStoreAction, getState: () -> ProxyStore.ProxyState) {
        when (action) {
            is GetProxyData -> executeIntent(ProxyStore.Intent.LoadProxySettingsData, getState)
            is GetStatusSettingsChange -> executeIntent(ProxyStore.Intent.LoadStatusSettingsChange, getState)
        }
    }

    /**
     * Text and toggle values are forwarded unchanged, with no checks on host, port or credentials
     * here.
     */
    override fun executeIntent(intent: ProxyStore.Intent, getState: () -> ProxyStore.ProxyState) {
        when (intent) {
            is ProxyStore.Intent.OnBackPressedClick -> publish(ProxyStore.ProxyLabel.OnBackPressedClick)
            is ProxyStore.Intent.ClickToggleProxy -> dispatch(ChangeProxyToggle(intent.checkProxy))
            is ProxyStore.Intent.HostTextChange -> dispatch(ChangeHostMessage(intent.host))
            is ProxyStore.Intent.ClickRadioButtonProtocol -> dispatch(ChangeRadioButtonProtocolMessage(intent.isSocks))
            is ProxyStore.Intent.PasswordTextChange -> dispatch(ChangePasswordMessage(intent.password))
            is ProxyStore.Intent.LoginTextChange -> dispatch(ChangeLoginMessage(intent.login))
            is ProxyStore.Intent.PortTextChange -> dispatch(ChangePortMessage(intent.port))
            is ProxyStore.Intent.LoadProxySettingsData -> dispatch(UpdateProxySettingsData(settingsInteractor.proxy))
            is ProxyStore.Intent.LoadStatusSettingsChange -> scope.launch {
                // The check runs inside the launched coroutine on the executor's scope, so this
                // message is dispatched after executeIntent has returned.
                dispatch(GetStatusChangeProxtSettingsMessage(settingsInteractor.canChangeSettings()))
            }
        }
    }
}
