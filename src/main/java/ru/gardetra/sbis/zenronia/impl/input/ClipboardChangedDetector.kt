package ru.gardetra.sbis.zenronia.impl.input

import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityEvent
import androidx.annotation.RequiresApi
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.input.clipboard.ClipboardStateManager

/**
 * Распознает копирование текста по событиям специальных возможностей: нажатие пункта «Копировать»/«Вырезать»
 * или всплывающее сообщение «Скопировано». С Android 10 фоновое приложение не видит изменений буфера
 * обмена, поэтому копирование распознается так.
 */
@RequiresApi(Build.VERSION_CODES.Q)
internal class ClipboardChangedDetector(
    internal val clipboardStateManager: ClipboardStateManager
) {

    /**
     * @return true, если событие говорит о том, что в буфер обмена что-то скопировано.
     */
    fun isClipboardChanged(context: Context, event: ZenroNiaAccessibilityService.AccessibilityEventInfo): Boolean {
        val texts = (event.texts + listOfNotNull(event.contentDescription)).map { it.trim().lowercase() }
        if (texts.isEmpty()) return false
        val resources = context.resources
        return when (event.eventType) {
            AccessibilityEvent.TYPE_VIEW_CLICKED -> {
                val words = resources.getStringArray(R.array.zenronia_copy_words) +
                        resources.getStringArray(R.array.zenronia_cut_words)
                texts.any { text -> words.any { it.lowercase() == text } }
            }
            AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED,
            AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED,
            AccessibilityEvent.TYPE_ANNOUNCEMENT -> {
                val words = resources.getStringArray(R.array.zenronia_copied_words) +
                        resources.getStringArray(R.array.zenronia_text_copied_words)
                texts.any { text -> words.any { text.contains(it.lowercase()) } }
            }
            else -> false
        }
    }
}
