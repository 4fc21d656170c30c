/*
 * Runs one of three setups on a cut button drawable, chosen by the variant. The argument is cast
 * to a TypedArray or a StaticLayoutConfigurator, so passing the wrong type for the variant throws
 * ClassCastException.
 */
package cutbutton

import android.content.res.TypedArray
import android.text.Layout

import ru.gardetra.sbis.design.buttons.cut.SbisCutButtonDrawable
import ru.gardetra.sbis.design.custom_view_tools.utils.StaticLayoutConfigurator

import mathutils.roundToInt
import kotlin.math.min

/**
 * [variant] 0 loads mode and type from a [TypedArray], 1 configures the text layout,
 * any other value loads the style from a [TypedArray].
 */
class CutButtonAttributeLambda(
    private val drawable: SbisCutButtonDrawable,
    private val variant: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val array = p1 as TypedArray
                drawable.mode = drawable.loadMode(array)
                drawable.type = drawable.loadType(array)
            }
            1 -> {
                val configurator = p1 as StaticLayoutConfigurator
                configurator.includeFontPad = false
                configurator.alignment = Layout.Alignment.ALIGN_CENTER
                // Both values are rounded to Int and the smaller wins; if they round to 120 and
                // 97, the width is 97, so the text is no wider than the draw rect's right edge.
                configurator.width = min(drawable.maxTextWidth.roundToInt(), drawable.drawRect.right.roundToInt())
            }
            else -> drawable.loadStyle(p1 as TypedArray)
        }
    }
}
