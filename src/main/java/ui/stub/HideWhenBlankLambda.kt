/*
 * Clears visibleWhenBlank on the TextLayoutParams passed in and changes nothing else. An argument
 * of any other type throws ClassCastException.
 */
package ui.stub

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

internal object HideWhenBlankLambda : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val layoutParams: TextLayout.TextLayoutParams =
            p1 as TextLayout.TextLayoutParams

        layoutParams.visibleWhenBlank = false

        return Unit
    }
}
