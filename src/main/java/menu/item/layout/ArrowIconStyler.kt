package menu.item.layout

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams
import ru.gardetra.sbis.design.design_menu.view.MenuItemView

/**
 * Применяет стили к иконке стрелки, указывающей на возможность открыть подменю.
 *
 * @property view текущий элемент меню в котором находится [TextLayout]
 */
internal class ArrowIconStyler(private val view: MenuItemView) : (TextLayoutParams) -> Unit {
    /**
     * Delegates so the same styling runs whenever these params are applied.
     */
    override fun invoke(it: TextLayoutParams) {
        applyTo(it)
    }

    /**
     * Применить стили к таким компонентам как иконка стрелки дополнительного подменю и определить ее
     * текст
     *
     * @param textLayoutParams контекст в пределах [TextLayout]
     */
    private fun applyTo(textLayoutParams: TextLayoutParams) {
        // The arrow is a character of the icon typeface, so typeface, size, color and text are set
        // together from styleHolder.
        textLayoutParams.paint.typeface = TypefaceManager.getSbisMobileIconTypeface(view.context)
        textLayoutParams.paint.textSize = view.styleHolder.subMenuArrowIconSize
        textLayoutParams.paint.color = view.styleHolder.subMenuArrowIconColor
        textLayoutParams.text = view.styleHolder.subMenuArrowIcon.character.toString()
    }
}
