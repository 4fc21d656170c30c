/*
 * Lets a text layout wrap to at most two lines and sizes its paint with the view's secondary text
 * size.
 */
package notificationtext

import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams
import ru.gardetra.sbis.design_notification.popup.SbisInfoView

class TwoLinesLambda(
        private val view: SbisInfoView
) : Function1<TextLayoutParams, Unit> {
    override fun invoke(params: TextLayoutParams) {
        params.maxLines = 2
        params.paint.textSize = view.secondaryTextSize
    }
}
