package ru.gardetra.sbis.design.design_menu.utils.styleholders

import android.content.Context
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.util.dpToPx

/**
 * Стилевые значения пунктов меню, взятые из темы [context] один раз при создании: размеры в
 * пикселях, цвета, шрифты и отступы.
 */
class SbisMenuStyleHolder(context: Context) {

    val itemPaddings = ItemPaddings(context)

    val itemMinHeight: Int = InlineHeight.XL.getDimenPx(context)
    val maxItemWidth: Int = context.dpToPx(MAX_ITEM_WIDTH_DP).toInt()
    val hierarchyOffset: Int = Offset.L.getDimenPx(context)

    val itemBackgroundColor: Int = BackgroundColor.DEFAULT.getValue(context)
    val itemBackgroundPressedColor: Int = BackgroundColor.CONTRAST.getValue(context)

    val titleColor: Int = TextColor.DEFAULT.getValue(context)
    val titleSize: Float = FontSize.L.getScaleOnDimen(context)
    val titleMaxLines: Int = 2

    val commentColor: Int = TextColor.UNACCENTED.getValue(context)
    val commentSize: Float = FontSize.S.getScaleOnDimen(context)
    val commentMaxLines: Int = 2

    val iconSize: Float = IconSize.M.getScaleOnDimen(context)
    val iconColor: Int = IconColor.DEFAULT.getValue(context)

    val markerSize: Float = IconSize.S.getScaleOnDimen(context)

    val subMenuArrowIcon: SbisMobileIcon.Icon = SbisMobileIcon.Icon.smi_ArrowNarrowRight
    val subMenuArrowIconSize: Float = IconSize.S.getScaleOnDimen(context)
    val subMenuArrowIconColor: Int = IconColor.SECONDARY.getValue(context)

    private companion object {
        const val MAX_ITEM_WIDTH_DP = 320
    }
}
