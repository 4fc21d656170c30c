package ru.gardetra.sbis.design.profile.titleview

import android.content.Context
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.custom_view_tools.utils.getTextHeight

/**
 * View заголовка профиля: размер текста заголовка тулбара без подзаголовка.
 */
class TitleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = resources.getDimension(R.dimen.toolbar_title_without_subtitle_text_size_dp)
    }

    /** Наибольшая высота заголовка в [maxLines] строк с вертикальными отступами. */
    fun getMaxHeight(maxLines: Int): Int = textPaint.getTextHeight() * maxLines + paddingTop + paddingBottom
}
