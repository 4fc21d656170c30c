/*
 * Draws an error stub as an icon layout followed by a message layout, both styled from theme
 * attributes. onMeasure sizes the view and sets the message width, onLayout centres both layouts
 * vertically, and onDraw paints them. Measuring must come before layout, because layout and
 * drawing use the message width set there.
 */
package ru.gardetra.sbis.design.stubview.data_loading_error

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.styles.StyleParams
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutAutoTestsHelper
import ru.gardetra.sbis.design.stubview.R
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import kotlin.math.max
import kotlin.math.min

/**
 * Вьюшка заглушки, информирующей об ошибке загрузки данных.
 * Состоит из иконки с ошибкой загрузки и текста с её описанием.
 */
internal class DataLoadingErrorStubView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.dataLoadingErrorStubViewTheme,
    @StyleRes defStyleRes: Int = R.style.DataLoadingErrorStubViewDefaultStyle
) : View(ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(), attrs, defStyleAttr, defStyleRes) {

    /**
     * The icon is a text layout, so its size comes from its text style.
     */
    private val iconLayout: TextLayout = TextLayout.createTextLayoutByStyle(
        getContext(),
        StyleParams.StyleKey(R.style.DataLoadingErrorContentIcon, R.attr.DataLoadingErrorStubView_iconStyle)
    )

    private val messageLayout: TextLayout = TextLayout.createTextLayoutByStyle(
        getContext(),
        StyleParams.StyleKey(R.style.DataLoadingErrorContentMessage, R.attr.DataLoadingErrorStubView_messageStyle)
    )

    init {
        // Custom views skip onDraw by default, and clearing this flag lets the two layouts be
        // painted.
        setWillNotDraw(false);
        if (isInEditMode) {
            // Текст для предпросмотра в редакторе разметки
            iconLayout.configure { text = "!" }
            messageLayout.configure { text = "Ошибка загрузки данных" }
        }
        // Hands both layouts to the delegate so their contents can be reported, even though they
        // are not child views.
        accessibilityDelegate = TextLayoutAutoTestsHelper(
            this,
            iconLayout,
            messageLayout
        )
    }

    override fun onDraw(canvas: Canvas) {
        iconLayout.draw(canvas)
        messageLayout.draw(canvas)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val left = paddingStart
        val top = paddingTop
        val height = measuredHeight - paddingTop - paddingBottom
        // Vertical centring: with a content height of 40 and an icon height of 24, the icon top is
        // paddingTop + 8.
        iconLayout.layout(left, top + (height - iconLayout.height) / 2)
        // The message starts at the icon's right edge, so no gap is added between them here.
        messageLayout.layout(iconLayout.right, top + (height - messageLayout.height) / 2)
    }

    @SuppressLint("WrongConstant")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)
            MeasureSpec.AT_MOST -> {
                val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
                // The natural width is padding plus the icon plus the message's desired width.
                // AT_MOST caps it at the parent limit, so 300 against 250 gives 250.
                val currentMeasuredWidth = paddingStart + paddingEnd + iconLayout.width + messageLayout.getDesiredWidth()
                min(currentMeasuredWidth, maxWidth)
            }
            else -> paddingStart + paddingEnd + iconLayout.width + messageLayout.getDesiredWidth()
        }
        // The message gets whatever width is left after padding and the icon. This must come
        // before the height step, since messageLayout.height below depends on this width.
        val messageWidth = width - paddingEnd - paddingStart - iconLayout.width
        messageLayout.configure { layoutWidth = messageWidth }

        val height = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
            MeasureSpec.AT_MOST -> {
                val maxHeight = MeasureSpec.getSize(heightMeasureSpec)
                // The height fits the taller of the icon and the message plus vertical padding,
                // capped by the parent in AT_MOST mode.
                val currentMeasuredHeight = paddingBottom + paddingTop + max(iconLayout.height, messageLayout.height)
                min(currentMeasuredHeight, maxHeight)
            }
            else -> paddingBottom + paddingTop + max(iconLayout.height, messageLayout.height)
        }
        setMeasuredDimension(width, height)
    }

}
