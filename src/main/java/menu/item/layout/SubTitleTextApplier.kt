package menu.item.layout

import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem

/**
 * Применитель текста подзаголовка записи меню.
 *
 * @property item текущий [BaseMenuItem]
 */
internal class SubTitleTextApplier(
    private val item: BaseMenuItem
) : (TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayoutParams) {
        // A null subtitle becomes an empty string, so the text is never null.
        params.text = item.subTitle.orEmpty()
    }
}
