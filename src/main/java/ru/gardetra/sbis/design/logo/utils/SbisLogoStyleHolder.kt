package ru.gardetra.sbis.design.logo.utils

import android.content.Context
import android.graphics.Paint
import android.util.TypedValue
import ru.gardetra.sbis.design.logo.R
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Размеры логотипа в пикселях и кисть круга под иконкой навигационного стиля.
 */
internal class SbisLogoStyleHolder(context: Context) {

    private val metrics = context.resources.displayMetrics

    private fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, metrics).toInt()

    val viewHeight = dp(32f)
    val defaultIconTextOffset = context.resources.getDimensionPixelSize(R.dimen.sbis_logo_view_default_icon_text_offset)
    val navigationIconTextOffset = dp(12f)
    val brandIconBackgroundCircleRadius = dp(16f)
    val brandIconHeightNavigation = dp(18f)
    val brandIconHeightPage = dp(24f)
    val logoTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, metrics)
    val circleIconPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ThemeUtil.getThemeColorInt(context, androidx.appcompat.R.attr.colorPrimary)
    }
}
