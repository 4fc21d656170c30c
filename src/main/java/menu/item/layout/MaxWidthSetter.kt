package menu.item.layout

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams

/**
 * Устанавливает переданное значение [width] как максимально допустимую ширину для [TextLayout].
 *
 * @property width максимально допустимая ширина
 */
internal class MaxWidthSetter(
    private val width: Int
) : (TextLayoutParams) -> Unit {

    /**
     * [TextLayoutParams] используемый в конструкторе [TextLayout]
     */
    override fun invoke(params: TextLayoutParams) {
        // Replaces any earlier maxWidth. The value is used as given, with no check for zero or
        // negative.
        params.maxWidth = width
    }
}
