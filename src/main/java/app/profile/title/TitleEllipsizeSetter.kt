/*
 * Sets how overflowing title text is truncated, using the mode passed at construction.
 */
package app.profile.title

import android.text.TextUtils
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

internal class TitleEllipsizeSetter(private val ellipsize: TextUtils.TruncateAt) : (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.ellipsize = ellipsize
    }
}
