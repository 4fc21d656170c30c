/*
 * Sets a text layout's paint color from a styled attribute array, as a one-argument configuration
 * function.
 */
package notificationtext

import android.content.res.TypedArray
import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams
import ru.gardetra.sbis.design_notification.DesignNotificationR as R
import ru.gardetra.sbis.design_notification.popup.infoViewAttrs

class TextColorLambda(
        private val array: TypedArray
) : Function1<TextLayoutParams, Unit> {
    override fun invoke(params: TextLayoutParams) {
        // The index is the attribute's position in infoViewAttrs; if the array holds no value
        // there, the paint keeps its current color.
        params.paint.color = array.getColor(
                infoViewAttrs.indexOf(R.attr.sbisPopupNotificationTextColor),
                params.paint.color
        )
    }
}
