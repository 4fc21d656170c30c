/*
 * Styles the message text of the swipe-dismiss layer. Each call sets these fields on the given
 * TextLayoutParams: a regular Roboto typeface, a caption-size text size read from resources, a
 * transparent paint colour and centred alignment.
 */
package fendelix.dismissmessage.text

import android.content.Context
import android.graphics.Color
import android.text.Layout
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams
import ru.gardetra.sbis.fendelix.view.canvas.SwipeDismissMessageLayout

/**
 * Делегат для установки стиля текста сообщения на текстовом слое
 * [ru.gardetra.sbis.fendelix.view.canvas.SwipeDismissMessageLayout].
 */
internal class CaptionTextStyler(

    /** Контекст. */
    private val context: Context,

    /** Слоя с уведомлением. */
    private val layout: SwipeDismissMessageLayout
) : (TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayoutParams) {
        with(params) {
            paint.apply {
                typeface = TypefaceManager.getRobotoRegularFont(context)
                // The dimension is read in whole pixels and then converted to float. It is read
                // again on every call, so it follows the current resources.
                textSize = layout.resources.getDimensionPixelSize(R.dimen.size_caption1_scaleOff).toFloat()
                color = Color.TRANSPARENT
            }
            alignment = Layout.Alignment.ALIGN_CENTER
        }
    }
}
