/*
 * Writes a nullable String into an EditText and places the cursor after it, and every kind value
 * follows the same path.
 */
package app.rx.mapping

import android.widget.EditText
import android.widget.TextView

internal class EditTextSetter(
    private val text: EditText,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Each branch replaces the text only when it differs, so an equal value leaves the field
        // and cursor untouched.
        when (kind) {
            0 -> {
                val newText = value as String?
                if (text.text.toString() != newText) {
                    text.setText(newText, TextView.BufferType.NORMAL)
                    // A null value clears the field and puts the cursor at 0.
                    text.setSelection(newText?.length ?: 0)
                }
            }
            1 -> {
                val newText = value as String?
                if (text.text.toString() != newText) {
                    text.setText(newText, TextView.BufferType.NORMAL)
                    text.setSelection(newText?.length ?: 0)
                }
            }
            else -> {
                val newText = value as String?
                if (text.text.toString() != newText) {
                    text.setText(newText, TextView.BufferType.NORMAL)
                    text.setSelection(newText?.length ?: 0)
                }
            }
        }
    }

}
