/*
 * Puts plain text on the system clipboard through the platform service, and each call replaces the
 * current primary clip. The platform class is imported under an alias because this class shares
 * its name.
 */
package ru.gardetra.sbis.common.util

import android.content.ClipData
import android.content.Context
import android.content.ClipboardManager as AndroidClipboardManager

/**
 * Копирование текста в буфер обмена.
 */
class ClipboardManager(private val context: Context) {

    fun copyToClipboard(label: String, text: String) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as AndroidClipboardManager)
            .setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
