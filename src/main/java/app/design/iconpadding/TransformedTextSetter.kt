/*
 * Runs the given transformation method over the stored text with the view as context and writes
 * the result as the builder's text.
 */
package app.design.iconpadding

import android.text.method.TransformationMethod
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

class TransformedTextSetter(private val transformation: TransformationMethod, private val text: CharSequence, private val view: SbisTextView): (@ParameterName("builder") TextLayout.TextLayoutParams) -> Unit {
    override operator fun invoke(builder: TextLayout.TextLayoutParams) {
        // No fallback is applied here when the transformation returns null.
        builder.text = transformation.getTransformation(text, view)
    }
}
