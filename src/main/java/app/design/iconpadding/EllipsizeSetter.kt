/*
 * Assigns a stored truncation mode to a text layout params builder; a null mode is written as null
 * rather than replaced by a default.
 */
package app.design.iconpadding

import android.text.TextUtils
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

class EllipsizeSetter(private val ellipsize: TextUtils.TruncateAt?): (@ParameterName("builder") TextLayout.TextLayoutParams) -> Unit {
    override operator fun invoke(builder: TextLayout.TextLayoutParams) {
        builder.ellipsize = ellipsize
    }
}
