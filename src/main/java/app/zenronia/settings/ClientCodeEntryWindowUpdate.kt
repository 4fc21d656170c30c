/*
 * Forwards the client code entry window toggle to the settings interactor, and skips the call if
 * the interactor is null.
 */
package app.zenronia.settings

import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaHostSettingsFragment

internal suspend fun ZenroNiaHostSettingsFragment.clientCodeEntryWindowUpdate(enabled: Boolean) {
    zenroNiaSettingsInteractor?.setToggleClientCodeEntryWindow(enabled)
}
