/*
 * Bridges the Android clipboard and the generated clipboard facades for a session. start gets the
 * system ClipboardManager and listens for primary clip changes. On an IO coroutine it also
 * registers a reader callback that serves the current label and text, and a writer callback that
 * puts strings on the clipboard. Each local clipboard change is pushed to the reader facade as a
 * label plus bytes, and destroy unregisters both callbacks and the listener. clipboardManager is
 * assigned only in start, so the other methods need start to have run first.
 */
package ru.gardetra.sbis.zenronia.impl.projection.screencapture

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.gardetra.sbis.mobile.clipboard.generated.ClipboardReaderFacade
import ru.gardetra.sbis.mobile.clipboard.generated.ClipboardWriterFacade
import ru.gardetra.sbis.mobile.clipboard.generated.ReaderStringProvider
import ru.gardetra.sbis.mobile.clipboard.generated.WriterDataProvider
import ru.gardetra.sbis.zenronia.impl.servicelifecycle.SubService
import timber.log.Timber

/**
 * Компонент буфера обмена сессии.
 */
internal class ClipboardSubService @Inject constructor(
    internal val readerFacadeLazy: Lazy<ClipboardReaderFacade>,
    internal val writerFacadeLazy: Lazy<ClipboardWriterFacade>
) : SubService(), ClipboardManager.OnPrimaryClipChangedListener {
    private lateinit var clipboardManager: ClipboardManager


    /** Подписаться на изменения буфера обмена и зарегистрировать провайдеры данных. */
    override fun start() {
        /*получение clipboardManager*/
        clipboardManager =
            parent.application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        /*получение callback'a от изменения clipboard'a*/
        clipboardManager.addPrimaryClipChangedListener(this)
        /*Добавление callback'ов в фасады*/
        scope.launch(Dispatchers.IO) {
            readerFacadeLazy.get().setStringProviderCallback(object : ReaderStringProvider {
                override fun requestLabel(): String {
                    // Returns empty strings when there is no text or HTML clip, because the
                    // callback must return a non-null String.
                    return readFromClipboard()?.first ?: ""
                }

                @SuppressLint("ServiceCast")
                override fun requestStringData(): String {
                    return readFromClipboard()?.second ?: ""
                }
            })
            writerFacadeLazy.get().setDataProviderCallback(object : WriterDataProvider {
                override fun writeString(label: String, data: String) = writeToClipboard(label, data)
            })
        }
    }

    internal fun writeToClipboard(label: String, data: String) {
        // Text longer than COPY_LIMIT_CHARACHTERS (500000) is cut to its first 500000 chars, so a
        // 600000-char string loses its last 100000.
        val fixedData = data.take(COPY_LIMIT_CHARACHTERS)
        // setPrimaryClip runs on the main dispatcher, and a failure is logged with sizes instead
        // of reaching the facade caller.
        scope.launch(Dispatchers.Main) {
            runCatching {
                clipboardManager.setPrimaryClip(ClipData.newPlainText(label, fixedData))
            }.onFailure {
                catchTooLargeException(it, fixedData)
            }
        }
    }

    /**
     * Первичный  данных  буфера  изменился.
     */
    override fun onPrimaryClipChanged() {
        // Null when the clip has neither a plain-text nor an HTML type; in that case the facade is
        // not updated.
        val validData = readFromClipboard()
        validData?.also {
            scope.launch(Dispatchers.IO) {
                // The text is sent as the bytes from toByteArray, which uses UTF-8 by default.
                readerFacadeLazy.get().UpdateString(validData.first, validData.second.toByteArray())
            }
        }
    }

    override fun destroy() {
        super.destroy()
        readerFacadeLazy.get().setStringProviderCallback(null)
        // removePrimaryClipChangedListener needs clipboardManager, so destroy also depends on
        // start having run.
        clipboardManager.removePrimaryClipChangedListener(this)
        writerFacadeLazy.get().setDataProviderCallback(null)
    }

    /**
     * Получить содержимое буфера обмена в виде `Pair(label, stringData)`.
     */
    internal fun readFromClipboard(): Pair<String, String>? {
        val haveText: Boolean =
            clipboardManager.hasPrimaryClip() && clipboardManager.primaryClipDescription?.hasMimeType(
                ClipDescription.MIMETYPE_TEXT_PLAIN
            ) == true
        val haveHTML: Boolean =
            clipboardManager.hasPrimaryClip() && clipboardManager.primaryClipDescription?.hasMimeType(
                ClipDescription.MIMETYPE_TEXT_HTML
            ) == true
        return if (haveText || haveHTML) {
            val clipData = clipboardManager.primaryClip
            val label = clipData?.description?.label?.toString() ?: ""
            // Reads only the text of the first item; a missing label or missing text becomes an
            // empty string.
            val plainData: String = clipData?.getItemAt(0)?.text?.toString() ?: ""
            Pair(label, plainData)
        } else null
    }

    companion object {
        /**
         * Ограничение  данных которое можно скопировать за раз.
         */
        public const val COPY_LIMIT_CHARACHTERS: Int = 500000

        /** Залогировать размеры данных, которые не удалось передать. */
        public fun catchTooLargeException(it: Throwable, validData: String) {
            // Logs the message plus the length in chars and in UTF-8, UTF-16 and UTF-32 bytes; for
            // "ab" these are 2, 2, 6 and 8.
            var error = "description = ${it.message}, "
            error += "data length = ${validData.length}, "
            error += "byteUTF-8 = ${validData.toByteArray(Charsets.UTF_8).size}, "
            error += "byteUTF-16 = ${validData.toByteArray(Charsets.UTF_16).size}, "
            error += "byteUTF-32 = ${validData.toByteArray(Charsets.UTF_32).size}"

            Timber.e(error)
        }
    }
}
