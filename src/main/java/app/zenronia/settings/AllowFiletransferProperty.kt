/*
 * Holds a reference to SettingsModel's allowFiletransfer property for shared use.
 */
package app.zenronia.settings

import ru.gardetra.sbis.mobile.zenronia.generated.SettingsModel

internal object AllowFiletransferProperty {
    val ALLOW_FILETRANSFER_PROPERTY =
        SettingsModel::allowFiletransfer
}
