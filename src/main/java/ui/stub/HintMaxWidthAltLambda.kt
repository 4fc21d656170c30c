/*
 * Caps a TextLayout's maxWidth at the captured width minus the style holder's hint end margin.
 */
package ui.stub

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.stubview.hint.StubViewHintStyleHolder

internal class HintMaxWidthAltLambda(
    private val width: Int,
    private val styleHolder: StubViewHintStyleHolder
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val layoutParams: TextLayout.TextLayoutParams =
            p1 as TextLayout.TextLayoutParams

        // leave room for the hint text's end margin
        val i = styleHolder.hintTextMarginEnd

        // For example, width 300 and margin 16 give maxWidth 284. A margin larger than the width
        // gives a negative value.
        layoutParams.maxWidth = (width - i)

        return Unit
    }
}
