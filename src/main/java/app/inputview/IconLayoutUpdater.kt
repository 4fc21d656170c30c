package app.inputview

import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams
import ru.gardetra.sbis.design.view.input.text.utils.model.MultilineRightIcon

/**
 * Задает текст, цвет и видимость иконки.
 *
 * @property icon данные иконки.
 */
private class IconLayoutUpdater(
    private val icon: MultilineRightIcon
) : (TextLayoutParams) -> Unit {
    override fun invoke(it: TextLayoutParams) {
    it.text = icon.iconText.toString()
        // A null color keeps the paint's current color. Text and visibility are always set.
        icon.color?.let { color -> it.paint.color = color }
        it.isVisible = true
    }
}
