/*
 * Merges an optional text style into the title layout params and reports what changed through two
 * shared flags that the caller reads afterwards.
 */
package app.profile.title

import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.styles.StyleParams

internal class TitleTextStyleApplier(
    private val style: StyleParams.TextStyle,
    private val colorChanged: Ref.BooleanRef,
    private val sizeChanged: Ref.BooleanRef
): (TextLayout.TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayout.TextLayoutParams) {
        val paint = params.paint
        // A style field is applied only when it is set and differs from the current value, so a
        // style that matches leaves both flags untouched.
        style.textColor?.toInt()?.takeIf { it != paint.color }?.let {
            paint.color = it
            // The flags are only ever set to true here, so the caller must clear them before
            // reusing them.
            colorChanged.element = true
        }
        style.textSize?.toFloat()?.takeIf { it != paint.textSize }?.let {
            paint.textSize = it
            sizeChanged.element = true
        }
        // A changed typeface or font padding also sets sizeChanged, because either one alters the
        // text metrics just as a new size does.
        style.typeface?.takeIf { it != paint.typeface }?.let {
            paint.typeface = it
            sizeChanged.element = true
        }
        style.includeFontPad?.takeIf { it != params.includeFontPad }?.let {
            params.includeFontPad = it
            sizeChanged.element = true
        }
    }
}
