/*
 * Applies a single-line text style to TextLayout parameters, setting the font from TypefaceManager
 * and the default scaled size based on the checkbox view's context.
 */
package app.binding2

import android.text.TextUtils
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.theme.global_variables.FontSize

internal class CheckboxSingleLineStyle(private val view: SbisCheckboxView) : (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.paint.typeface = TypefaceManager.getRobotoRegularFont(view.context)
        params.includeFontPad = false
        params.paint.textSize = FontSize.DEFAULT.getScaleOnDimenPx(view.context).toFloat()
        params.ellipsize = TextUtils.TruncateAt.END
        // With END ellipsize above, limiting to one line makes longer text end in an ellipsis
        // instead of wrapping.
        params.maxLines = 1
    }
}
