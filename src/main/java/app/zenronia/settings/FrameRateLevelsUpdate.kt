/*
 * Passes the custom frame rate levels string as it is, null included, to the settings interactor.
 */
package app.zenronia.settings

import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaHostSettingsFragment

internal suspend fun ZenroNiaHostSettingsFragment.frameRateLevelsUpdate(value: String?) {
    zenroNiaSettingsInteractor?.setCustomFrameRateLevels(value)
}
