/*
 * Builds and draws the round button: a background sized to the button, a centred icon and a
 * counter badge. onContentChanged derives every colour from the style and the type, replaces the
 * background and icon drawers, sets isReady and applies the current drawable state. Before the
 * first build, setters only store values. Afterwards, icon and type changes rebuild, while
 * counter, position and radius changes only redraw.
 */
package ru.gardetra.sbis.design.buttons.round.api

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextPaint
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.ColorUtils
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.roundToInt
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.buttons.base.AbstractButtonController
import ru.gardetra.sbis.design.buttons.base.models.counter.SbisButtonCounter
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonDrawableIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonNoIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.utils.drawers.ButtonBackgroundDrawer
import ru.gardetra.sbis.design.buttons.base.utils.drawers.ButtonComponentDrawer
import ru.gardetra.sbis.design.buttons.base.utils.drawers.ButtonDrawableDrawer
import ru.gardetra.sbis.design.buttons.base.utils.drawers.ButtonTextDrawer
import ru.gardetra.sbis.design.buttons.base.utils.style.COLOR_STATES
import ru.gardetra.sbis.design.buttons.base.utils.style.getButtonSizeDimension
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.models.AbstractHeight

/**
 * Контроллер круглой кнопки: круглый фон [activeBackgroundDrawer] цвета стиля (у
 * [SbisRoundButtonType.Transparent] фон прозрачный, иконка цвета стиля), иконка [icon] по центру и
 * счётчик [counter] над ней.
 */
class SbisRoundButtonController : AbstractButtonController<SbisRoundButtonSize>(SbisRoundButtonSize.M) {

    var icon: SbisButtonIcon = SbisButtonNoIcon
        set(value) {
            field = value
            if (isReady) onContentChanged()
        }

    /**
     * The counter lives in counterDrawer, so setting it needs only a redraw, not a rebuild.
     */
    var counter: SbisButtonCounter?
        get() = counterDrawer.counter
        set(value) {
            counterDrawer.counter = value
            if (isReady) button.invalidate()
        }

    var counterPosition: HorizontalPosition = HorizontalPosition.RIGHT
        set(value) {
            field = value
            if (isReady) button.invalidate()
        }

    var type: SbisRoundButtonType = SbisRoundButtonType.Filled
        set(value) {
            field = value
            if (isReady) onContentChanged()
        }

    private var customCornerRadius: Float? = null

    /**
     * The setter patches the current drawer, and customCornerRadius carries the value into drawers
     * built later. Without it, the radius is half the side, which makes the button round.
     */
    var cornerRadiusValue: Float
        get() = customCornerRadius ?: (activeBackgroundDrawer.height / 2)
        set(value) {
            customCornerRadius = value
            activeBackgroundDrawer.cornerRadius = value
            if (isReady) button.invalidate()
        }

    /** Цвета кнопки, собранные из стиля и вида фона. */
    var styleHolder: SbisButtonCustomStyle = SbisButtonCustomStyle()
        private set

    var activeBackgroundDrawer = ButtonBackgroundDrawer(0f, 0f, 0f, ColorStateList.valueOf(Color.TRANSPARENT))
        private set

    /** Рисует иконку; null — иконки нет. */
    var iconDrawer: ButtonComponentDrawer? = null
        /**
         * Null when there is no icon or when a drawable resource cannot be loaded.
         */
        private set

    /** Рисует иконку, а без иконки — ничего. */
    val activeIconDrawer: ButtonComponentDrawer
        get() = iconDrawer ?: NoContentDrawer

    /** Прогресс круглой кнопки не показывается: пустая часть. */
    val progressDrawer = ProgressDrawer()

    val counterDrawer = CounterDrawer()

    /** Текст для служб доступности: описание кнопки. */
    val accessibilityText: CharSequence
        get() = button.contentDescription ?: ""

    private var isReady = false

    fun getInlineHeight(): SbisRoundButtonSize = size

    /**
     * Picks the size with the closest heightDp. For 50dp, M (44) and L (56) are both 6 away, and
     * minByOrNull keeps the first, M.
     */
    fun setInlineHeight(height: AbstractHeight) {
        size = SbisRoundButtonSize.values().minByOrNull { abs(it.heightDp - height.heightDp) } ?: size
    }

    override fun onContentChanged() {
        val context = button.context
        val density = button.resources.displayMetrics.density
        val style = style
        val background = style.getBackgroundColor(context)
        // A non-transparent type uses the style's icon colour. A transparent type uses it only for
        // custom styles; for the default style it uses the default text colour, and otherwise it
        // tints the icon with the style's background colours.
        val iconColors = when {
            type != SbisRoundButtonType.Transparent -> style.getIconColor(context)
            style is SbisButtonCustomStyle -> style.getIconColor(context)
            style == SbisButtonStyle.DEFAULT -> ColorStateList.valueOf(TextColor.DEFAULT.getValue(context))
            else -> background
        }
        // The transparent type keeps only tints of the style's default background colour. The
        // first COLOR_STATES entry gets alpha 0x33 (51/255), the second is fully transparent, and
        // the third gets 0x1F (31/255).
        val backgroundColors = if (type == SbisRoundButtonType.Transparent) {
            ColorStateList(COLOR_STATES, intArrayOf(
                ColorUtils.setAlphaComponent(background.defaultColor, 0x33),
                Color.TRANSPARENT,
                ColorUtils.setAlphaComponent(background.defaultColor, 0x1F)
            ))
        } else {
            background
        }
        styleHolder = SbisButtonCustomStyle(
            backgroundColor = backgroundColors,
            borderColor = style.getBorderColor(context),
            textColor = style.getTitleColor(context),
            iconStyle = SbisButtonIconStyle(iconColors)
        )
        val side = getButtonSizeDimension(size, button).toFloat()
        activeBackgroundDrawer = ButtonBackgroundDrawer(side, side, customCornerRadius ?: (side / 2), backgroundColors)
        val iconSize = size.iconSizeDp * density
        iconDrawer = when (val icon = icon) {
            is SbisButtonTextIcon -> {
                // The icon scales with the system font only when scaleOn is true. For example,
                // 24dp at density 2 with fontScale 1.3 gives 62.4px.
                val scale = if (icon.scaleOn == true) context.resources.configuration.fontScale else 1f
                ButtonTextDrawer(icon.icon, TypefaceManager.getSbisMobileIconTypeface(context), iconSize * scale, iconColors)
            }
            is SbisButtonDrawableIcon -> (icon.drawable ?: AppCompatResources.getDrawable(context, icon.iconRes))
                ?.mutate()
                ?.let { ButtonDrawableDrawer(it, iconSize.roundToInt()) }
            SbisButtonNoIcon -> null
        }
        // The density is passed on so that the counter's dp sizes convert to px.
        counterDrawer.density = density
        isReady = true
        // The new drawers are created without the button's current state, so it is applied here
        // before the invalidate.
        onStateChanged(button.drawableState)
        button.invalidate()
        // A layout pass is requested only after the first measure, since the size may have
        // changed.
        if (isMeasured) button.requestLayout()
    }

    override fun onStateChanged(state: IntArray) {
        activeBackgroundDrawer.setState(state)
        iconDrawer?.setState(state)
    }

    /** Часть без содержимого. */
    private object NoContentDrawer : ButtonComponentDrawer {
        override val width: Float = 0f
        override val height: Float = 0f
        override fun draw(canvas: Canvas) = Unit
    }

    /** Прогресс: у круглой кнопки не рисуется и не владеет изображениями. */
    class ProgressDrawer : ButtonComponentDrawer {
        override val width: Float = 0f
        override val height: Float = 0f
        override fun draw(canvas: Canvas) = Unit

        /** Изображение [who] принадлежит прогрессу. */
        fun verify(who: Drawable): Boolean = false
    }

    /** Счётчик: число [counter] белым на красной плашке. */
    class CounterDrawer : ButtonComponentDrawer {

        var counter: SbisButtonCounter? = null

        /**
         * Set by the controller on each rebuild; until then it is 1.
         */
        internal var density: Float = 1f

        private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).also { it.color = Color.WHITE }
        private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).also { it.color = Color.rgb(0xE5, 0x39, 0x35) }
        private val rect = RectF()

        /**
         * Empty when there is no counter.
         */
        private val text: String get() = counter?.count?.toString().orEmpty()

        override val height: Float
            get() = COUNTER_HEIGHT_DP * density

        /**
         * Sets the text size before measuring, and draw relies on that, because it reads width
         * before measureText. The badge is never narrower than it is tall. At density 2 the height
         * is 32px, so text measuring 12px gives max(32, 12 + 16) = 32, a circle, and text
         * measuring 36px gives 52, a pill.
         */
        override val width: Float
            get() {
                textPaint.textSize = TEXT_SIZE_DP * density
                return maxOf(height, ceil(textPaint.measureText(text)) + 2 * PADDING_DP * density)
            }

        override fun draw(canvas: Canvas) {
            // With no counter, nothing is drawn, although the width still reports the badge
            // height.
            if (counter == null) return
            val w = width
            val h = height
            rect.set(0f, 0f, w, h)
            canvas.drawRoundRect(rect, h / 2, h / 2, backgroundPaint)
            val metrics = textPaint.fontMetrics
            val textWidth = textPaint.measureText(text)
            // Horizontally the text is centred by its measured width. The baseline (h − descent −
            // ascent) / 2 puts the middle of the font's ascent-to-descent box at half the height,
            // because ascent is negative.
            canvas.drawText(text, (w - textWidth) / 2, (h - metrics.descent - metrics.ascent) / 2, textPaint)
        }

        private companion object {
            const val COUNTER_HEIGHT_DP = 16f
            const val TEXT_SIZE_DP = 11f
            const val PADDING_DP = 4f
        }
    }
}
