/*
 * Sends the ID delay to the settings interactor without any range check.
 */
package app.zenronia.settings

import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaHostSettingsFragment

internal suspend fun ZenroNiaHostSettingsFragment.gettingIdDelayUpdate(delay: Int) {
    zenroNiaSettingsInteractor?.setGettingIdDelay(delay)
}
