package fendelix.dismissmessage.text

import android.content.res.TypedArray
import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams
import ru.gardetra.sbis.swipeable_layout.R
import ru.gardetra.sbis.fendelix.view.canvas.SwipeDismissMessageLayout

/**
 * Делегат для установки значения по конфигурации параметров для текста сообщения на текстовом слое
 * [ru.gardetra.sbis.fendelix.view.canvas.SwipeDismissMessageLayout].
 */
internal class DismissMessageTextSetter(

    /** Атрибуты слоя с сообщением. */
    private val attributes: TypedArray,

    /** Слоя с уведомлением. */
    private val layout: SwipeDismissMessageLayout
) : (TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayoutParams) {
        // hasCustomMessage is set only when the attribute is present. Otherwise the default string
        // resource is used, and the flag is left as it was, not reset to false.
        val postDismissMessage = attributes.getString(R.styleable.FendeLix_dismissMessage)
            .also { if (it != null) layout.hasCustomMessage = true }
            ?: attributes.resources.getString(R.string.swipeable_layout_default_post_dismiss_message)
        params.text = postDismissMessage
    }
}
