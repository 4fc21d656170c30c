package fendelix.dismissmessage.text

import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams

/**
 * Делегат для установки фиксированного текста на текстовый слой
 * [ru.gardetra.sbis.fendelix.view.canvas.SwipeDismissMessageLayout].
 */
internal class StaticTextSetter(

    /** Текст. Отображается как есть, без доп. форматирования. */
    private val text: String
) : (TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayoutParams) {
        // The same string is assigned unchanged on every call, so repeated configuration gives the
        // same text.
        params.text = text
    }
}
