/*
 * Reads the clipboard once this activity gains window focus and hands any new text to
 * ClipboardWriteAction. Injection in onCreate fills the lateinit fields before the focus callback
 * reads them. On Android 10 and later, the shared ClipboardStateManager from the detector factory
 * filters out text that was already sent. The activity finishes on every path after focus arrives.
 */
package ru.gardetra.sbis.zenronia.impl.input.clipboard

import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.clipboard.ClipboardWriteAction
import dagger.Lazy
import javax.inject.Inject
import ru.gardetra.sbis.mobile.clipboard.generated.ClipboardReaderFacade
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin
import ru.gardetra.sbis.zenronia.impl.input.ClipboardChangedDetectorFactory
import timber.log.Timber

/**
 * Прозрачная активити для чтения буфера обмена: с Android 10 буфер обмена доступен только приложению в фокусе.
 * Получив фокус, передает скопированный текст в сессию и закрывается.
 */
class ClipboardActivity : AppCompatActivity() {

    @Inject
    internal lateinit var clipboardChangedDetectorFactory: ClipboardChangedDetectorFactory

    @Inject
    internal lateinit var clipboardReaderFacade: Lazy<ClipboardReaderFacade>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs right after super.onCreate so the lateinit fields are set before any focus
        // callback, which would otherwise throw on access.
        ZenroNiaPlugin.component.inject(this)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Losing focus does nothing, and the activity stays open until it gets focus.
        if (!hasFocus) return
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val description = clipboardManager.primaryClipDescription
        val isText = description?.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) == true ||
                description?.hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML) == true
        val clip = clipboardManager.primaryClip
        // Only the first clip item is read, and its text is null for items without text.
        val text = clip?.getItemAt(0)?.text
        if (isText && text != null) {
            val label = clip.description?.label ?: ""
            // Below Q every clip counts as new, because ClipboardStateManager requires Q. On Q and
            // later, copying "abc" twice returns true and then false, so the second copy is not
            // sent.
            val isNew = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
                    clipboardChangedDetectorFactory.clipboardStateManager.updateIfChanged(text.toString())
            if (isNew) {
                // A failure is only logged, so finish below still runs.
                runCatching { ClipboardWriteAction(this, label, text).run() }.onFailure { Timber.e(it) }
            }
        }
        // Reached for non-text or empty clipboards too, so the activity never stays on screen.
        finish()
    }
}
