/*
 * Fills text layout parameters from a SbisInfoView: its text and text size, centred alignment, and
 * the width limit given at construction.
 */
package notificationtext

import android.text.Layout
import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams
import ru.gardetra.sbis.design_notification.popup.SbisInfoView

class SbisInfoTextLayoutLambda(
        private val view: SbisInfoView,
        private val maxWidth: Int
) : Function1<TextLayoutParams, Unit> {
    override fun invoke(params: TextLayoutParams) {
        params.text = view.text
        params.alignment = Layout.Alignment.ALIGN_CENTER
        // The size is written onto the params' own paint and replaces any size it had.
        params.paint.textSize = view.textSize
        params.maxWidth = maxWidth
    }
}
