package ru.gardetra.sbis.design.view.input.searchinput.filter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Размеры, цвета и иконки [SbisFilterView] из глобальных переменных темы вью.
 */
internal class FilterViewStyleHolder {

    var filterHeight = 0
    var filterHeightSmall = 0
    var cornerRadius = 0f
    var filterOffsetLeft = 0
    var iconOffsetLeft = 0
    var iconOffsetRight = 0
    var dividerHeight = 0
    var iconHeight = 0f
    var filtersTextSize = 0f
    var iconColors: ColorStateList? = null
    var filterColors: ColorStateList? = null
    var dividerColor = Color.TRANSPARENT
    var backgroundColor = Color.TRANSPARENT
    var backgroundColorAdditional = Color.TRANSPARENT
    var filterIcon = "\u25BD"
    var filterIconFiled = "\u25BC"

    fun initStyle(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) {
        // The view's theme: the theme attribute's style if the context's theme has one, else the default style.
        val value = android.util.TypedValue()
        val themeRes = if (context.theme.resolveAttribute(defStyleAttr, value, true) && value.resourceId != 0)
            value.resourceId else defStyleRes
        val themed = ContextThemeWrapper(context, themeRes)

        filterHeight = InlineHeight.M.getDimenPx(themed)
        filterHeightSmall = InlineHeight.S.getDimenPx(themed)
        cornerRadius = filterHeight / 2f
        filterOffsetLeft = Offset.M.getDimenPx(themed)
        iconOffsetLeft = Offset.S.getDimenPx(themed)
        iconOffsetRight = Offset.S.getDimenPx(themed)
        dividerHeight = BorderThickness.S.getDimenPx(themed)
        iconHeight = IconSize.M.getScaleOnDimen(themed)
        filtersTextSize = FontSize.DEFAULT.getScaleOnDimen(themed)
        iconColors = enabledColors(IconColor.DEFAULT.getValue(themed), IconColor.SECONDARY.getValue(themed))
        filterColors = enabledColors(TextColor.DEFAULT.getValue(themed), TextColor.READ_ONLY.getValue(themed))
        dividerColor = SeparatorColor.DEFAULT.getValue(themed)
        backgroundColor = BackgroundColor.DEFAULT.getValue(themed)
        backgroundColorAdditional = BackgroundColor.CONTRAST.getValue(themed)
    }

    private fun enabledColors(enabled: Int, disabled: Int) = ColorStateList(
        arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
        intArrayOf(disabled, enabled)
    )
}
