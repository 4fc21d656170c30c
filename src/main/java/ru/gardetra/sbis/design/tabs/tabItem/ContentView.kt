/*
 * Models the content drawn inside a tab item as a closed set of variants: drawables, text, font
 * icons, counters and an icon with a counter. Each variant reports its intrinsic size, then
 * computes its position in onMeasure from a left edge and the available height, and draws at that
 * position in onDraw, so onMeasure must run before onDraw. The counter variants take their first
 * values from StateFlows at construction. After onAttachedToWindow they collect those flows and
 * call onEmitNewValue with whether the counter's size may have changed. The shared style holder
 * supplies colors and paddings, and updateStyleHolder re-reads it.
 */
package ru.gardetra.sbis.design.tabs.tabItem

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.graphics.withTranslation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounterDrawable
import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounterStyle
import ru.gardetra.sbis.design.counters.textcounter.SbisTextCounterDrawable
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.view_ext.drawable.TextDrawable

/**
 * Base class for convenient interaction with the content view of Tab Item.
 *
 * @property width intrinsic width of the content view.
 * @property height intrinsic height of the content view.
 * @property selectionRectOffset value that must be subtracted from the content width to calculate the size of
 * the selection rectangle.
 */
internal sealed class ContentView {

    /**
     * Called when Tab Item is attached to a Window.
     * Can contain starting asynchronous operations.
     */
    open fun onAttachedToWindow(scope: CoroutineScope?) { }

    /**
     * Contains drawing operations.
     */
    abstract fun onDraw(canvas: Canvas)

    /**
     * Arranges the content starting from [left] within the given [height].
     */
    abstract fun onMeasure(left: Int, height: Int)

    /** Updates the selected state of the content. */
    open fun setSelected(isSelected: Boolean) { }


    /** Reapplies the settings of [SbisTabItemStyleHolder] to the content. */
    open fun updateStyleHolder() { }


    abstract val width: Int

    abstract val height: Int

    /**
     * Each subclass builds this from its own class simple name, and the text-based ones also add
     * the text shown.
     */
    abstract val contentDescription: String

    /**
     * Only IconCounter overrides this, to leave out the part of the counter that hangs past the
     * icon.
     */
    open val selectionRectOffset: Int
        get() = 0


    /** Implementation of base View that contains arbitrary drawable. */
    internal open class TabDrawable<T: Drawable>(val drawable: T, private val styleHolder: SbisTabItemStyleHolder) : ContentView() {

        override val width: Int
            get() = drawable.intrinsicWidth

        override val height: Int
            get() = drawable.intrinsicHeight

        override val contentDescription: String
            get() = this::class.java.simpleName

        /**
         * The bounds set in onMeasure already include left, and the canvas is shifted further by
         * horizontalPadding. withTranslation restores the canvas after the block.
         */
        override fun onDraw(canvas: Canvas) = canvas.withTranslation(x = styleHolder.horizontalPadding) {
            drawable.draw(this)
        }

        override fun onMeasure(left: Int, height: Int) {
            // Centers the drawable vertically. For example, height 48 and intrinsic height 21 give
            // 27 / 2f = 13.5, which truncates to a top of 13.
            val topBounds = ((height - drawable.intrinsicHeight)/2f).toInt()
            drawable.setBounds(left, topBounds, left + drawable.intrinsicWidth, topBounds + drawable.intrinsicHeight)
        }
    }


    /** Content with an arbitrary image drawable. */
    internal class Image(
        image: Drawable,
        styleHolder: SbisTabItemStyleHolder
    ) : TabDrawable<Drawable>(image, styleHolder)


    /** Content with a [TextDrawable]. */
    internal class TabTextDrawable(textDrawable: TextDrawable, styleHolder: SbisTabItemStyleHolder)
        : TabDrawable<TextDrawable>(textDrawable, styleHolder)


    /** Content with an additional text label, vertically centered. */
    internal open class AdditionalText(
        text: String,
        @ColorInt private val textCustomColor: Int?,
        private val styleHolder: SbisTabItemStyleHolder,
    ) : ContentView() {

        override val width: Int
            get() = textLayout.width

        override val height: Int
            get() = textLayout.height

        override val contentDescription: String
            get() = "${this::class.java.simpleName}: ${textLayout.text}"

        /**
         * Built once in the constructor. A custom color overrides the default color of the style
         * holder's text ColorStateList.
         */
        open val textLayout: TextLayout =
            TextLayout {
                this.text = text
                paint.color = textCustomColor ?: styleHolder.textColor.defaultColor
            }

        override fun onDraw(canvas: Canvas) {
            textLayout.draw(canvas)
        }

        override fun onMeasure(left: Int, height: Int) {
            // Vertical centering by integer division. For example, height 48 and layout height 20
            // give a top of 14.
            textLayout.layout(left, (height - textLayout.height)/2)
        }

        /**
         * Re-reads textColor so later changes to the style holder show up; a custom color still
         * wins.
         */
        override fun updateStyleHolder() {
            textLayout.configure {
                paint.color = textCustomColor ?: styleHolder.textColor.defaultColor
            }
        }
    }


    /**
     * Content with a font icon.
     */
    internal class Icon(
        icon: String,
        customSize: Float?,
        @ColorInt iconCustomColor: Int?,
        styleHolder: SbisTabItemStyleHolder,
    ) : AdditionalText(icon, iconCustomColor, styleHolder) {

        /**
         * Replaces the base layout so that customSize applies. When customSize is null, the paint
         * keeps its default text size.
         */
        override val textLayout =
            TextLayout {
                text = icon
                customSize?.let { paint.textSize = it }
                paint.color = iconCustomColor ?: styleHolder.textColor.defaultColor
            }
    }


    /**
     * Content with accented and unaccented counters.
     */
    internal class Counter(
        context: Context,
        private val accentedCounter: StateFlow<Int>?,
        private val unaccentedCounter: StateFlow<Int>?,
        styleHolder: SbisTabItemStyleHolder,
        private val onEmitNewValue: (Boolean) -> Unit,
    ) : ContentView() {

        /**
         * Set in onMeasure and used as the canvas translation in onDraw.
         */
        private var offsetX: Float = 0f
        private var offsetY: Float = 0f

        /**
         * Seeded from the flows' current values, so both counts show before any collection starts.
         */
        private val counterDrawable =
            SbisTextCounterDrawable(context).apply {
                accentedCounter?.run { this@apply.accentedCounter = value }
                unaccentedCounter?.run { this@apply.unaccentedCounter = value }
                counterSize = styleHolder.counterSize
            }

        override val contentDescription: String
            get() = "${Counter::class.java.simpleName}: Accented: ${counterDrawable.accentedCounter}, Unaccented: ${counterDrawable.unaccentedCounter}"

        override val width: Int
            get() = counterDrawable.intrinsicWidth

        override val height: Int
            get() = counterDrawable.intrinsicHeight

        /**
         * Starts two independent collectors that run until the scope is cancelled. A null scope
         * means the counters never update after construction.
         */
        override fun onAttachedToWindow(scope: CoroutineScope?) {
            scope?.launch { accentedCounter?.collect { value ->
                val isSizeChanged = isCounterSizeChanged(counterDrawable.accentedCounter, value)
                counterDrawable.apply {
                    accentedCounter = value
                    invalidate()
                }
                // Runs after the drawable is updated, so the owner can re-measure when the size
                // flag is true.
                onEmitNewValue(isSizeChanged)
            }}

            scope?.launch { unaccentedCounter?.collect { value ->
                val isSizeChanged = isCounterSizeChanged(counterDrawable.unaccentedCounter, value)
                counterDrawable.apply {
                    unaccentedCounter = value
                    invalidate()
                }
                onEmitNewValue(isSizeChanged)
            }}
        }

        override fun onMeasure(left: Int, height: Int) {
            offsetX = left.toFloat()
            // Float centering with no truncation. For example, height 48 and intrinsic height 19
            // give 14.5.
            offsetY = (height - counterDrawable.intrinsicHeight)/2f
        }

        override fun onDraw(canvas: Canvas) = canvas.withTranslation(x = offsetX, y = offsetY) {
            counterDrawable.draw(this)
        }
    }


    /**
     * Implementation of an icon paired with a counter.
     *
     * The counter is drawn over the top end corner of the icon.
     */
    internal class IconCounter(
        context: Context,
        icon: String,
        customSize: Float?,
        @ColorInt iconCustomColor: Int?,
        private val counterValue: StateFlow<Int>?,
        counterStyle: SbisCounterStyle,
        private val styleHolder: SbisTabItemStyleHolder,
        private val onEmitNewValue: (Boolean) -> Unit,
    ) : AdditionalText(icon, iconCustomColor, styleHolder) {

        /**
         * Top-left position of the counter, computed in onMeasure and used as the translation in
         * onDraw.
         */
        private var counterX: Float = 0f
        private var counterY: Float = 0f

        private val counterDrawable =
            SbisCounterDrawable(context).also {
                it.style = counterStyle
                counterValue?.run { it.count = value }
            }

        /**
         * Holds the icon text. It is returned through the textLayout override, so the inherited
         * drawing and sizing use the icon.
         */
        private val counterLayout =
            TextLayout {
                text = icon
                customSize?.let { paint.textSize = it }
                paint.color = iconCustomColor ?: styleHolder.textColor.defaultColor
            }

        /**
         * Adds iconCounterStartPadding when the count's string has more than one character. For
         * example, 10 gets the padding and 9 gets 0.
         */
        private val counterOffset
            get() = if (isCounterHasMoreOneDigit(counterDrawable)) styleHolder.iconCounterStartPadding else 0

        /**
         * Extra room above the icon so the counter can rise above the icon's top edge.
         */
        override val height: Int
            get() = super.height + styleHolder.iconCounterTopPadding

        /**
         * For example, an icon width of 24, a counter width of 16 and a count of 12 with a padding
         * of 4 give 24 + 8 + 4 = 36.
         */
        override val width: Int
            get() = super.width + counterDrawable.intrinsicWidth / 2 + counterOffset

        /**
         * With the same numbers this gives 12, so the selection spans 36 - 12 = 24, the icon
         * alone.
         */
        override val selectionRectOffset: Int
            get() = counterDrawable.intrinsicWidth / 2 + counterOffset

        override val textLayout: TextLayout
            get() = counterLayout

        override fun onAttachedToWindow(scope: CoroutineScope?) {
            // A single collector that uses the same compare, update, invalidate and notify order
            // as Counter.
            scope?.launch {  counterValue?.collect {
                val isSizeChanged = isCounterSizeChanged(counterDrawable.count, it)
                counterDrawable.apply {
                    count = it
                    invalidate()
                }
                onEmitNewValue(isSizeChanged)
            }}
        }

        override fun onMeasure(left: Int, height: Int) {
            // The icon is bottom-aligned rather than centered, which leaves the top padding above
            // it for the counter.
            textLayout.layout(left, height - textLayout.height)
            // Centers the counter on the icon's right edge, then shifts it by counterOffset. For
            // example, left 0, icon 24, counter 16 and offset 4 give 24 - 8 + 4 = 20.
            counterX = left + textLayout.width -
                    (counterDrawable.intrinsicWidth / 2f) + counterOffset
            // The counter's top sits iconCounterTopPadding above the icon's top.
            counterY = textLayout.top - styleHolder.iconCounterTopPadding.toFloat()
        }

        override fun onDraw(canvas: Canvas) {
            // Draws the icon first so the counter is painted over it.
            super.onDraw(canvas)
            canvas.withTranslation(x = counterX, y = counterY) {
                counterDrawable.draw(this)
            }
        }
    }


    /**
     * Implementation of string label.
     *
     * This class should be used for creating the Text Items
     */
    internal class Text(
        text: CharSequence,
        private val styleHolder: SbisTabItemStyleHolder,
        parent: View,
        @ColorInt private val textCustomColor: Int?,
    ) : ContentView() {

        override val width: Int
            get() = textLayout.width

        override val height: Int
            get() = textLayout.height

        override val contentDescription: String
            get() = "${Text::class.java.simpleName}: ${textLayout.text}"

        /**
         * The layout is made clickable with the parent view and given a ColorStateList. A custom
         * color becomes a list with that same color for every state, so selection does not change
         * it.
         */
        val textLayout =
            TextLayout {
                this.text = text
            }
                .apply {
                    makeClickable(parent)
                    setColorStateList(
                        textCustomColor?.let {
                            ColorStateList(SbisTabItemStyleHolder.STATES, intArrayOf(it, it))
                        } ?: styleHolder.textColor
                    )
                }

        override fun onMeasure(left: Int, height: Int) {
            textLayout.layout(left, (height - textLayout.height)/2)
        }

        override fun onDraw(canvas: Canvas) {
            textLayout.draw(canvas)
        }

        /**
         * Forwarding the selected state lets the ColorStateList pick its selected color.
         */
        override fun setSelected(isSelected: Boolean) {
            textLayout.setSelected(isSelected)
        }

        override fun updateStyleHolder() {
            // Both the paint color and the state list are refreshed, so the layout uses the new
            // colors whether or not a state is applied.
            textLayout.configure {
                paint.color = textCustomColor ?: styleHolder.textColor.defaultColor
            }
            textLayout.setColorStateList(
                textCustomColor?.let {
                    ColorStateList(SbisTabItemStyleHolder.STATES, intArrayOf(it, it))
                } ?: styleHolder.textColor
            )
        }
    }


    companion object {

        /** Whether the counter value has more than one digit. */
        private fun isCounterHasMoreOneDigit(drawable: SbisCounterDrawable): Boolean =
            drawable.count.toString().length > 1

        /** Whether the counter changes its size when switching from [oldValue] to [newValue]. */
        private fun isCounterSizeChanged(oldValue: Int, newValue: Int): Boolean =
            oldValue.toString().length != newValue.toString().length ||
                    oldValue == 0 && newValue != 0 ||
                    newValue == 0 && oldValue != 0
    }
}
