/*
 * Emits the text as a String into the view's events flow on a new coroutine in its scope, logging
 * any failure.
 */
package app.zenronia.translation

import kotlinx.coroutines.launch
import ru.gardetra.sbis.zenronia.impl.translation.ui.TranslationViewImpl
import timber.log.Timber

internal fun TranslationViewImpl.sendText(text: CharSequence) {
    scope.launch {
        try {
            events.emit(text.toString())
        } catch (t: Throwable) {
            Timber.e("TranslationViewImpl - Ошибка отправки текста: $t")
        }
    }
}
