/*
 * Provides a text field for test input: typing certain marker words makes the app throw, log an
 * error or block its main thread, and moving the cursor shows the selection bounds and the 1-based
 * line of the selection start. onViewCreated attaches the text watcher and an accessibility
 * delegate to the field, and onDestroyView removes the watcher before clearing the binding.
 */
package ru.gardetra.sbis.zenronia.impl.settings.debugfragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.EditText
import androidx.fragment.app.Fragment
import kotlinx.coroutines.runBlocking
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroNiaFragmentCheckingInputTextBinding
import timber.log.Timber

/**
 * Фрагмент для проверки корректности отображения событий accessibility.
 */
class InputCheckingFragment : Fragment() {

    companion object {
        fun instance() =
            InputCheckingFragment()
    }

    private var binding: ZenroNiaFragmentCheckingInputTextBinding? = null

    private val textWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // Checked in this order on every change and case-sensitively, so text holding both "CRASH"
        // and "ANR" throws, and once a marker is in the text each further edit triggers it again.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            when {
                s.contains("CRASH") -> {
                    // Not caught here, so it propagates out of the text-change callback.
                    throw RuntimeException()
                }

                s.contains("NON-FATAL") -> {
                    // Only logs; the new exception is turned into text inside the message and
                    // never thrown.
                    Timber.e("test exception ${RuntimeException()}")
                }

                s.contains("ANR") -> {
                    // Thread.sleep inside runBlocking holds the thread that delivered the text
                    // change, the main thread for an EditText, for 15 seconds.
                    runBlocking {
                        Thread.sleep(15000)
                    }
                }

                else -> return
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ZenroNiaFragmentCheckingInputTextBinding.inflate(inflater, container, false)
        return binding?.root
            ?: throw RuntimeException("ZenroNiaFragmentCheckingInputTextBinding is null")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Throws when the binding is already null, so this must run before the binding is cleared.
        binding?.zenroniaEditText?.removeTextChangedListener(textWatcher)
            ?: throw RuntimeException("ZenroNiaFragmentCheckingInputTextBinding is null")
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            zenroniaCheckingInputToolbar.content =
                SbisTopNavigationContent.SmallTitle(PlatformSbisString.Res(R.string.saby_admin_settings_item_multi_page_text))

            zenroniaCheckingInputToolbar.backBtn?.setOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            zenroniaEditText.addTextChangedListener(textWatcher)

            zenroniaEditText.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
                override fun sendAccessibilityEvent(host: View, eventType: Int) {
                    // The event is dispatched as usual first; the labels are refreshed only for
                    // selection changes.
                    super.sendAccessibilityEvent(host, eventType)

                    if (eventType == AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED) {
                        zenroniaCursorStartDescription.text = zenroniaEditText.selectionStart.toString()
                        zenroniaCursorEndDescription.text = zenroniaEditText.selectionEnd.toString()
                        zenroniaTargetLineDescription.text = getLineNumber(zenroniaEditText).toString()
                    }
                }
            })

        } ?: throw RuntimeException("ZenroNiaFragmentCheckingInputTextBinding is null")
    }

    /**
     * Получает номер строки, в которой находится начало выделения.
     *
     * @param editText Представление EditText.
     * @return Номер строки, в которой находится начало выделения.
     */
    internal fun getLineNumber(editText: EditText): Int {
        val text = editText.text
        val selectionStart = editText.selectionStart

        val lineBreaks = ArrayList<Int>()
        for (i in text.indices) {
            if (text[i] == '\n') {
                lineBreaks.add(i)
            }
        }

        // Text without newlines, empty text included, is a single line.
        if (lineBreaks.isEmpty()) {
            return 1
        }

        for ((lineNumber, lineBreakIndex) in lineBreaks.withIndex()) {
            if (selectionStart <= lineBreakIndex) {
                return lineNumber + 1
            }
        }

        return lineBreaks.size + 1
    }
}
