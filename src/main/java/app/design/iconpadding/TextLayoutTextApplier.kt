/*
 * Sets builder text to the view's transformed text when the view has a transformation method, else
 * to the raw text, else to an empty string.
 */
package app.design.iconpadding

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

class TextLayoutTextApplier(private val view: SbisTextView, private val text: CharSequence?): (@ParameterName("builder") TextLayout.TextLayoutParams) -> Unit {
    override operator fun invoke(builder: TextLayout.TextLayoutParams) {
        val transformationMethod = view.transformationMethod
        val transformed = transformationMethod?.getTransformation(text, view)
        // A transformation that returns null also falls back to the raw text.
        builder.text = transformed ?: text ?: ""
    }
}
