/*
 * Scrolls the single line of text as a marquee while the view is pressed, but only when the text
 * is wider than its space. The constructors force one line, endless marquee ellipsizing and a
 * fading edge, and read fullyTouchable from XML attributes. onTouchEvent sets isSelected on press
 * to start the marquee and clears it on release or cancel.
 */
package ru.gardetra.sbis.design.view_ext

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import ru.gardetra.sbis.design.view_ext.R as ViewExtResources

/**
 * Кастомная TextView с возможностью однострочной прокрутки.
 */
class AutoScrollSingleLineTextView : AppCompatTextView {

    /**
     * When false, only a press in the left half of the view can start scrolling.
     */
    var fullyTouchable = false


    constructor(context: Context) : this(
        context,
        null
    )

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = android.R.attr.textViewStyle
    ) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        isSingleLine = true
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 makes the marquee repeat without limit.
        marqueeRepeatLimit = -1

        this.isHorizontalFadingEdgeEnabled = true
        isVerticalScrollBarEnabled = false

        this.context.obtainStyledAttributes(
            attrs,
            ViewExtResources.styleable.AutoScrollSingleLineTextView,
            0,
            0
        ).apply {
            fullyTouchable =
                this.getBoolean(ViewExtResources.styleable.AutoScrollSingleLineTextView_fullyTouchable, false)
            recycle()
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {

        var isEventFullyHandled = true

        when (event.action) {
            MotionEvent.ACTION_DOWN ->
                if (fullyTouchable || event.x < width / 2) {

                    // при скроле за диапазон ввода накручивается горизонтальный отступ, его учитываем
                    val maxTextLineWidthInDefaultLayoutFrame =
                        right - left - compoundPaddingLeft - compoundPaddingRight
                    // Example: a width of 200 with paddings of 10 and 10 leaves 180, so a 250-wide
                    // line scrolls and a 150-wide line does not; the check for more than 0 skips a
                    // view that has no usable width.
                    if (maxTextLineWidthInDefaultLayoutFrame > 0 && layout.getLineWidth(0) > maxTextLineWidthInDefaultLayoutFrame)
                        // This press returns true without calling super.
                        isSelected = true
                    else
                        isEventFullyHandled = super.onTouchEvent(event)

                } else
                    isEventFullyHandled = super.onTouchEvent(event)

            // Clearing selection stops the marquee; these events return true and never reach
            // super.
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> isSelected = false

            else -> isEventFullyHandled = super.onTouchEvent(event)
        }

        return isEventFullyHandled
    }
}
