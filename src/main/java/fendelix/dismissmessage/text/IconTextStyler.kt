/*
 * Styles the icon glyph text of the swipe-dismiss layer the same way as the caption styler, but
 * with the icon typeface and the context-menu icon text size.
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
 * Делегат для установки стиля текста иконки на текстовом слое
 * [ru.gardetra.sbis.fendelix.view.canvas.SwipeDismissMessageLayout].
 */
internal class IconTextStyler(

    /** Контекст. */
    private val context: Context,

    /** Слоя с уведомлением. */
    private val layout: SwipeDismissMessageLayout
) : (TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayoutParams) {
        with(params) {
            paint.apply {
                typeface = TypefaceManager.getSbisMobileIconTypeface(context)
                // The pixel size is rounded to whole pixels by getDimensionPixelSize before
                // becoming the paint size.
                textSize = layout.resources.getDimensionPixelSize(R.dimen.context_menu_icon_text_size).toFloat()
                color = Color.TRANSPARENT
            }
            // Blank icon text is not treated as visible. For example, DeleteIconTextSetter falls
            // back to an empty string when the deleteIcon attribute is missing.
            isVisibleWhenBlank = false
            alignment = Layout.Alignment.ALIGN_CENTER
        }
    }
}
