package ru.gardetra.sbis.design.design_menu.quick_action_menu

import android.content.Context
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.util.dpToPx

/**
 * Стилевые значения пунктов меню быстрых действий, взятые из темы [context] один раз при
 * создании (размеры в пикселях).
 */
internal class QuickActionMenuStyleHolder(context: Context) {

    val textColor: Int = TextColor.DEFAULT.getValue(context)
    val maxTextSize: Float = FontSize.DEFAULT.getScaleOnDimen(context)
    val itemBackgroundColor: Int = BackgroundColor.DEFAULT.getValue(context)
    val quickActionMenuCornerRadius: Float = Offset.S.getDimen(context)
    val quickActionMenuItemInnerOffset: Int = Offset.M.getDimenPx(context)
    val imageOffset: Int = Offset.S.getDimenPx(context)
    val quickActionMenuItemHeight: Int = InlineHeight.XL.getDimenPx(context)
    val maxItemWidth: Int = context.dpToPx(MAX_ITEM_WIDTH_DP).toInt()
    val iconColor: Int = IconColor.DEFAULT.getValue(context)
    val iconSize: Int = IconSize.M.getScaleOnDimenPx(context)

    private companion object {
        const val MAX_ITEM_WIDTH_DP = 280
    }
}
