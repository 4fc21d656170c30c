package menu.item.layout

import android.text.TextUtils
import android.view.View
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams
import ru.gardetra.sbis.design.design_menu.view.MenuItemView

/**
 * Инкапсулирует логику стилизации для комментария к записи меню.
 *
 * @property view текущий [MenuItemView], в котором применяются стили для комментария
 */
internal class CommentStyler(private val view: MenuItemView) : (TextLayoutParams) -> Unit {

    /**
     * Применить стили к текстовому компоненту комментария
     *
     * @param params контекст в пределах [TextLayout]
     */
    override fun invoke(params: TextLayoutParams) = with(params) {
        // A blank comment is not shown.
        isVisibleWhenBlank = false
        paint.typeface = TypefaceManager.getRobotoRegularFont(view.context)
        paint.color = view.styleHolder.commentColor
        paint.textSize = view.styleHolder.commentSize
        maxLines = view.styleHolder.commentMaxLines
        isNeedHighWidthAccuracy = true
        // This sets alignment on the whole item view, not only on the comment.
        view.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        // Text beyond commentMaxLines is cut at the end with an ellipsis.
        ellipsize = TextUtils.TruncateAt.END
    }
}
