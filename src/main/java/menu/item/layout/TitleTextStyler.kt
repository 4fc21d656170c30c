package menu.item.layout

import android.text.TextUtils
import android.view.View
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams
import ru.gardetra.sbis.design.design_menu.view.MenuItemView

/**
 * Инкапсулирует логику применения стилей для заголовка записи меню
 *
 * @property view текущий [MenuItemView], в котором нужно стилизовать заголовок записи
 * @property multiline признак многострочности заголовка записи
 */
internal class TitleTextStyler(
    private val view: MenuItemView,
    private val multiline: Boolean
) : (TextLayoutParams) -> Unit {

    /**
     * Применить базовые стили к текстовому компоненту заголовка
     *
     * @param params контекст в пределах [TextLayout]
     */
    override fun invoke(params: TextLayoutParams) = with(params) {
        paint.typeface = TypefaceManager.getRobotoRegularFont(view.context)
        // Sets alignment on the whole item view, not only on the title.
        view.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        isNeedHighWidthAccuracy = true

        paint.textSize = view.styleHolder.titleSize
        ellipsize = TextUtils.TruncateAt.END
        // One line unless multiline is set, then titleMaxLines. Text beyond the limit is
        // ellipsized at the end.
        maxLines = if (multiline) view.styleHolder.titleMaxLines else 1
    }
}
