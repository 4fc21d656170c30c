/*
 * Data binding adapters that apply sizes, theme colors, a typeface and text to SbisTextView from
 * layout attributes. Size adapters convert IconSize or FontSize values to a pixel dimension. The
 * three color adapters take a theme attribute id and resolve it to a color int, with a different
 * fallback attribute for each role. The text adapter picks what to show from the TextData subtype.
 */
package ru.gardetra.sbis.settings_screen_common.content.common

import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.settings_screen_common.content.NoData
import ru.gardetra.sbis.settings_screen_common.content.PlainString
import ru.gardetra.sbis.settings_screen_common.content.ResId
import ru.gardetra.sbis.settings_screen_common.content.TextData
import ru.gardetra.sbis.settings_screen_decl.LeftIconTypeface

/**
 * Binding адаптеры для [SbisTextView].
 * Если атрибут цвета не задан, используется цвет темы по умолчанию через [ThemeUtil.getThemeColorInt].
 */
@BindingAdapter("setIconSize")
internal fun SbisTextView.iconSize(iconSize: IconSize?) {
    // A null IconSize leaves the current text size as it is.
    iconSize?.run {
        // COMPLEX_UNIT_PX makes the view use the resolved dimension as raw pixels, with no further
        // density or font scaling.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(context))
    }
}

@BindingAdapter("titleColor")
internal fun SbisTextView.setTitleColor(@AttrRes attrRes: Int) {
    // An attribute id of 0 means no color was given, so the default text color attribute is
    // resolved instead.
    setTextColor(ThemeUtil.getThemeColorInt(
        context,
        if (attrRes == 0) R.attr.textColor else attrRes
    ))
}

@BindingAdapter("extraColor")
internal fun SbisTextView.setExtraColor(@AttrRes colorAttr: Int) {
    // Unlike the title, an unset extra color falls back to the unaccented text color.
    setTextColor(ThemeUtil.getThemeColorInt(
        context,
        if (colorAttr == 0) R.attr.unaccentedTextColor else colorAttr
    ))
}

@BindingAdapter("iconColor")
internal fun SbisTextView.setIconColor(@AttrRes colorAttr: Int) {
    // An unset icon color falls back to the secondary icon color.
    setTextColor(ThemeUtil.getThemeColorInt(
        context,
        if (colorAttr == 0) R.attr.secondaryIconColor else colorAttr
    ))
}

@BindingAdapter("textSize")
internal fun SbisTextView.textSize(size: FontSize?) {
    // A null FontSize leaves the current text size as it is.
    size?.run {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size.getScaleOffDimen(context))
    }
}

@BindingAdapter("iconTypeface")
internal fun SbisTextView.iconTypeface(iconTypeface: LeftIconTypeface) {
    typeface = iconTypeface.getTypeface(context)
}

@BindingAdapter("text")
internal fun SbisTextView.setText(data: TextData) {
    // NoData clears the text, ResId goes through the resource-id overload, and PlainString is
    // shown as given.
    when (data) {
        is NoData -> setText("")
        is ResId -> setText(data.resId)
        is PlainString -> setText(data.text)
    }
}
