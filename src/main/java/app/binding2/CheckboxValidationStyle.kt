/*
 * Styles checkbox validation text the same way as the single-line style, but takes the size from
 * the style holder and allows any number of lines.
 */
package app.binding2

import android.text.TextUtils
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView
import ru.gardetra.sbis.design.checkbox.style.SbisCheckboxStyleHolder
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

internal class CheckboxValidationStyle(
    private val view: SbisCheckboxView,
    private val holder: SbisCheckboxStyleHolder
) : (TextLayout.TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.paint.typeface = TypefaceManager.getRobotoRegularFont(view.context)
        params.includeFontPad = false
        // The size comes from the style holder rather than from a font-size constant, so it
        // follows the checkbox's configured style.
        params.paint.textSize = holder.textValidationSize
        params.ellipsize = TextUtils.TruncateAt.END
        params.maxLines = Int.MAX_VALUE
    }
}
