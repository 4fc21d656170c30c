/*
 * Colors the title text from a styled attribute and falls back to the given default when the
 * attribute is not set.
 */
package app.profile.title

import android.content.res.TypedArray
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.profile.R

internal class TitleColorFromStyle(private val array: TypedArray, private val defaultColor: Int): (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayout.TextLayoutParams) {
        // The array is read each time this runs, so it must not be recycled before the layout
        // params are built.
        params.paint.color = array.getColor(R.styleable.DesignSbisTitleView_DesignSbisTitleView_titleColor, defaultColor)
    }
}
