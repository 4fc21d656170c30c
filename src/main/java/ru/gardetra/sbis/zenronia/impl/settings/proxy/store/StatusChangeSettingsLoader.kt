/*
 * Asks the interactor whether settings may be changed and passes the answer on as a message.
 */
package ru.gardetra.sbis.zenronia.impl.settings.proxy.store

import proxystore.ProxyStoreMessage

import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor

internal suspend fun loadStatusChangeSettings(
    settingsInteractor: ZenroNiaSettingsInteractor,
    dispatch: (ProxyStoreMessage) -> Unit
) {
    // Suspends until the interactor answers.
    val stateChangeSettings = settingsInteractor.canChangeSettings()
    dispatch(
        GetStatusChangeProxtSettingsMessage(
            stateChangeSettings
        )
    )
}
