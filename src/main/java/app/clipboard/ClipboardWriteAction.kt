/*
 * Writes the held text and data to the clipboard through the activity's reader facade.
 */
package app.clipboard

import ru.gardetra.sbis.mobile.clipboard.generated.ClipboardReaderFacade
import ru.gardetra.sbis.zenronia.impl.input.clipboard.ClipboardActivity

/**
 * Запись текста и данных в буфер обмена через [ClipboardReaderFacade.UpdateString].
 */
class ClipboardWriteAction(
    private val activity: ClipboardActivity,
    private val text: CharSequence,
    private val data: CharSequence,
) {
    fun run() {
        // The data string becomes UTF-8 bytes, which is Kotlin's default for toByteArray.
        activity.clipboardReaderFacade.get().UpdateString(text.toString(), data.toString().toByteArray())
    }
}
