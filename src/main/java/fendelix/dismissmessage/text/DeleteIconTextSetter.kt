package fendelix.dismissmessage.text

import android.content.res.TypedArray
import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams
import ru.gardetra.sbis.swipeable_layout.R

/**
 * Делегат для установки значения по конфигурации параметров для текста иконки на текстовом слое
 * [ru.gardetra.sbis.fendelix.view.canvas.SwipeDismissMessageLayout].
 */
internal class DeleteIconTextSetter(private val attributes: TypedArray) : (TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayoutParams) {
        // A missing deleteIcon attribute becomes an empty string, so params.text is never set to
        // null.
        val deleteIcon = attributes.getString(R.styleable.FendeLix_FendeLix_deleteIcon) ?: ""
        params.text = deleteIcon
    }
}
