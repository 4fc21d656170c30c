package fendelix.dismissmessage.text

import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams
import ru.gardetra.sbis.fendelix.view.canvas.SwipeDismissMessageLayout

/**
 * Делегат для установки значения по конфигурации видимости текста иконки на текстовом слое
 * [ru.gardetra.sbis.fendelix.view.canvas.SwipeDismissMessageLayout].
 */
internal class HasIconVisibilitySetter(private val layout: SwipeDismissMessageLayout) : (TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayoutParams) {
        // hasIcon is read once, when this setter runs. Changes made to it later are not tracked.
        params.isVisible = layout.hasIcon
    }
}
