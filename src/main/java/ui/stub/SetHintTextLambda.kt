/*
 * Puts the hint's title into the TextLayoutParams passed in and leaves every other parameter
 * unchanged.
 */
package ui.stub

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.stubview.StubViewHint

internal class SetHintTextLambda(
    private val hint: StubViewHint
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val layoutParams: TextLayout.TextLayoutParams =
            p1 as TextLayout.TextLayoutParams

        // This takes title, whereas ApplyHintStyleLambda takes hintText.
        layoutParams.text = hint.title

        return Unit
    }
}
