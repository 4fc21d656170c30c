package ru.gardetra.sbis.zenronia.impl.settings.proxy.store

import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor

/**
 * Fetches whether proxy settings may be changed and dispatches the result as one message.
 */
internal suspend fun loadStatusChangeSettings(
    settingsInteractor: ZenroNiaSettingsInteractor,
    dispatch: (ProxyMessage) -> Unit
) {
    val stateChangeSettings = settingsInteractor.canChangeSettings()
    dispatch(
        ProxyMessage.GetStatusChangeProxtSettingsMessage(
            stateChangeSettings
        )
    )
}
