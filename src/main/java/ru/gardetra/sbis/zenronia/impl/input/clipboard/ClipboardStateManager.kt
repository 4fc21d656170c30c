package ru.gardetra.sbis.zenronia.impl.input.clipboard

import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Хранит последний переданный в сессию текст буфера обмена, чтобы один и тот же текст не отправлялся повторно.
 */
@RequiresApi(Build.VERSION_CODES.Q)
internal class ClipboardStateManager {

    private var lastSentText: String? = null

    /**
     * Запоминает [text] и возвращает true, если он отличается от переданного ранее.
     */
    @Synchronized
    fun updateIfChanged(text: String): Boolean {
        if (text == lastSentText) return false
        lastSentText = text
        return true
    }
}
