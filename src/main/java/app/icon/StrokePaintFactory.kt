/*
 * Builds a new anti-aliased stroke Paint on each call, coloured from a design palette resource and
 * as wide as the drawable's stroke.
 */
package app.icon

import android.content.Context
import android.graphics.Paint
import ru.gardetra.sbis.design.R as DesignResources
import ru.gardetra.sbis.design.utils.extentions.getColorFrom
import ru.gardetra.sbis.design.view_ext.drawable.IconDrawable

class StrokePaintFactory(
    private val context: Context,
    private val drawable: IconDrawable
) : () -> Paint {

    override fun invoke() = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColorFrom(DesignResources.color.palette_color_white1)
        style = Paint.Style.STROKE
        // The width is read from the drawable on every call, so a changed width applies to the
        // next Paint built.
        strokeWidth = drawable.strokeWidth.toFloat()
    }
}
