/*
 * Copies the displayed version label to the system clipboard as plain text labelled "Build
 * number", then asks the delegate to show a confirmation toast.
 */
package ru.gardetra.sbis.settings_screen.content.common_item.app_version

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.settings_screen_decl.Delegate

/**
 * RU Команда долгого нажатия на версию приложения.
 * Копирует номер билда и показывает всплывающее сообщение.
 */
internal class AppVersionLongClickCommand(
    private val applicationBuildNumber: String,
    private val delegate: Delegate,
) {

    fun run() {
        // Getting the ClipboardManager needs a Context, which is reachable only through the
        // delegate callback.
        delegate.runCustomActionWithContext { context ->
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
                setPrimaryClip(ClipData.newPlainText("Build number", applicationBuildNumber))
            }
        }
        delegate.showToast(R.string.design_version_toast)
    }

}
