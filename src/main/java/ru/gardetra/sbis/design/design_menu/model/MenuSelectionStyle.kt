package ru.gardetra.sbis.design.design_menu.model

import android.content.Context
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutPadding
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.MarkerColor
import ru.gardetra.sbis.design.theme.global_variables.Offset

/** Отметка выбранного пункта меню: значок [icon] шрифта иконок. */
enum class MenuSelectionStyle(val icon: SbisMobileIcon.Icon) {
    /** Маркер слева от заголовка. */
    MARKER(SbisMobileIcon.Icon.smi_unread),

    /** Галочка. */
    CHECKBOX(SbisMobileIcon.Icon.smi_checked);

    /** Цвет значка отметки: маркер - цвета маркера темы, галочка - цвета иконок. */
    fun getIconColor(context: Context): Int = when (this) {
        MARKER -> MarkerColor.DEFAULT.getValue(context)
        CHECKBOX -> IconColor.DEFAULT.getValue(context)
    }

    /** Отступы значка отметки: маркер отделён от заголовка с обеих сторон, галочка - без отступов. */
    fun getTextLayoutPadding(context: Context): TextLayoutPadding = when (this) {
        MARKER -> Offset.X3S.getDimenPx(context).let { TextLayoutPadding(start = it, end = it) }
        CHECKBOX -> TextLayoutPadding()
    }
}
