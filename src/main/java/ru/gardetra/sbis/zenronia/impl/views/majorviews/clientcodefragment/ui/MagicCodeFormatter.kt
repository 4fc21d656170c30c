package ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.ui

import android.text.Editable
import android.text.TextWatcher
import ru.gardetra.sbis.common_views.sbisview.SbisEditTextWithHideKeyboardListener
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaConnectionToClientFragmentBinding

/**
 * Formats the connection code input into space-separated pairs of characters
 * and enables the connect button once the code is complete.
 * @property binding current view binding of the connection screen
 */
internal class MagicCodeFormatter(
    private val binding: ZenroniaConnectionToClientFragmentBinding,
    private val editText: SbisEditTextWithHideKeyboardListener
) : TextWatcher {

    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        // setText below fires this watcher again; the flag stops that nested call.
        if (formatting) return

        formatting = true

        // Spaces are stripped, six characters kept and paired: "1234567" becomes "12 34 56".
        val final = s.toString()
            .replace(" ", "")
            .take(6)
            .chunked(2)
            .joinToString(separator = " ")

        // Eight means six characters plus two separators.
        val isButtonEnabled = final.length == 8
        if (binding.zenroniaConnectButton.isEnabled != isButtonEnabled) {
            binding.zenroniaConnectButton.isEnabled = isButtonEnabled
        }

        editText.setText(final)
        // Puts the cursor at the end after the text is replaced.
        editText.setSelection(final.length)

        formatting = false
    }

}
