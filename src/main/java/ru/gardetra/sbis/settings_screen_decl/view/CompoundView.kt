package ru.gardetra.sbis.settings_screen_decl.view

import androidx.annotation.AttrRes
import androidx.annotation.StringRes

import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.settings_screen_decl.LeftIconTypeface
import ru.gardetra.sbis.settings_screen_decl.R

/**
 * A settings item that, besides its ItemView and TitleView parts, shows an extra, a summary and an
 * icon. Extra and summary each accept either a string resource id or ready text.
 */
interface CompoundView : ItemView, TitleView {

    /**
     * Показывает экстра.
     * @param extra Id строкового ресурса.
     */
    fun showExtra(@StringRes extra: Int)

    /**
     * Показывает экстра.
     * @param extra значение экстра.
     */
    fun showExtra(extra: CharSequence)

    /**
     * Задает иконку.
     * @param iconString строковое представление иконки.
     * @param colorAttr аттрибут цвета.
     * @param size размер. Значения по умолчанию = 3xl.
     * @param typeface шрифт, используемый для иконки.
     */
    fun showIcon(
        iconString: String,
        @AttrRes colorAttr: Int = R.attr.settings_screen_decl_item_icon_color,
        size: IconSize = IconSize.X3L,
        typeface: LeftIconTypeface = LeftIconTypeface.SBIS_MOBILE_ICON
    )

    /**
     * Показывает summary.
     * @param summary Id строкового ресурса.
     */
    fun showSummary(@StringRes summary: Int)

    /**
     * Показывает summary.
     * @param summary summary.
     */
    fun showSummary(summary: CharSequence)
}
