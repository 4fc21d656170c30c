/*
 * Fills a TextLayout's parameters for a stub view hint. Line limits, paint color and text size
 * come from the hint's style holder, and the text from its hintText. Alignment is normal and the
 * text is cut with an ellipsis.
 */
package ui.stub

import android.text.Layout
import android.text.TextUtils
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.stubview.StubViewHint

internal class ApplyHintStyleLambda(
    private val hint: StubViewHint
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // The argument must be TextLayoutParams; anything else throws ClassCastException.
        val layoutParams: TextLayout.TextLayoutParams =
            p1 as TextLayout.TextLayoutParams

        layoutParams.minLines = hint.styleHolder.textMinLines
        layoutParams.maxLines = hint.styleHolder.textMaxLines
        layoutParams.paint.color = hint.styleHolder.hintTextColor
        layoutParams.paint.textSize = hint.styleHolder.hintTextSize
        layoutParams.text = hint.hintText
        layoutParams.alignment = Layout.Alignment.ALIGN_NORMAL
        // Text running past maxLines is truncated at its end.
        layoutParams.ellipsize = TextUtils.TruncateAt.END
        layoutParams.needHighWidthAccuracy = true

        return Unit
    }
}
