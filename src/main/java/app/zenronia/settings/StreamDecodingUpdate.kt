/*
 * Forwards the stream decoding toggle to the settings interactor, and skips it if the interactor
 * is null.
 */
package app.zenronia.settings

import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaHostSettingsFragment

internal suspend fun ZenroNiaHostSettingsFragment.streamDecodingUpdate(enabled: Boolean) {
    zenroNiaSettingsInteractor?.setToggleStreamDecoding(enabled)
}
