package ru.gardetra.sbis.design.custom_view_tools

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.Layout
import android.text.TextPaint
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.custom_view_tools.styles.StyleParams
import ru.gardetra.sbis.design.custom_view_tools.utils.TextHighlights
import ru.gardetra.sbis.design.custom_view_tools.utils.layout.LayoutCreator
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/** Настройка параметров [TextLayout]. */
typealias TextLayoutConfig = TextLayout.TextLayoutParams.() -> Unit

/**
 * Разметка текста для отрисовки прямо на canvas view: хранит параметры текста, строит [Layout],
 * измеряет его с учётом отступов и ограничений, располагает и рисует.
 */
class TextLayout(config: TextLayoutConfig? = null) {

    /** Параметры текста. */
    class TextLayoutParams(
        var text: CharSequence = "",
        var paint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG),
        var layoutWidth: Int? = null,
        var alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL,
        var ellipsize: TextUtils.TruncateAt? = TextUtils.TruncateAt.END,
        var includeFontPad: Boolean = true,
        var spacingAdd: Float = 0f,
        var spacingMulti: Float = 1f,
        var maxLines: Int? = 1,
        var minLines: Int = 0,
        var maxLength: Int = Int.MAX_VALUE,
        var isVisible: Boolean = true,
        var isVisibleWhenBlank: Boolean = true,
        var padding: TextLayoutPadding = TextLayoutPadding(),
        var highlights: TextHighlights? = null,
        var minWidth: Int = 0,
        var minHeight: Int = 0,
        var maxWidth: Int? = null,
        var maxHeight: Int? = null,
        var isSingleLine: Boolean = false,
        var breakStrategy: Int = 0,
        var hyphenationFrequency: Int = 0,
        var needHighWidthAccuracy: Boolean = false
    ) {
        /** Синоним [isVisibleWhenBlank]. */
        var visibleWhenBlank: Boolean
            @JvmName("getVisibleWhenBlankAlias") get() = isVisibleWhenBlank
            @JvmName("setVisibleWhenBlankAlias") set(value) { isVisibleWhenBlank = value }

        /** Синоним [needHighWidthAccuracy]. */
        var isNeedHighWidthAccuracy: Boolean
            @JvmName("getNeedHighWidthAccuracyAlias") get() = needHighWidthAccuracy
            @JvmName("setNeedHighWidthAccuracyAlias") set(value) { needHighWidthAccuracy = value }

        /** Синоним [isVisible]. */
        var visible: Boolean
            @JvmName("getVisibleAlias") get() = isVisible
            @JvmName("setVisibleAlias") set(value) { isVisible = value }

        /**
         * Вертикальное выравнивание текста ([Gravity.TOP], [Gravity.CENTER_VERTICAL], [Gravity.BOTTOM]), когда
         * разметка выше текста (например, из-за [minHeight]).
         */
        var verticalGravity: Int = Gravity.TOP

        /** Задать текст (форма вызова функцией). */
        @JvmName("applyText")
        fun setText(text: CharSequence) {
            this.text = text
        }

        /** Показывать ли текст (форма вызова функцией). */
        @JvmName("applyVisible")
        fun setVisible(visible: Boolean) {
            isVisible = visible
        }

        fun setPadding(start: Int = 0, top: Int = 0, end: Int = 0, bottom: Int = 0) {
            padding = TextLayoutPadding(start, top, end, bottom)
        }

        /** Задать отступы [padding] (форма вызова функцией). */
        @JvmName("applyPadding")
        fun setPadding(padding: TextLayoutPadding) {
            this.padding = padding
        }

        /** Снимок значений, от которых зависит разметка (кисть - по значениям, а не по ссылке). */
        internal fun snapshot(): List<Any?> = listOf(
            text.toString(), layoutWidth, alignment, ellipsize, includeFontPad, spacingAdd, spacingMulti, maxLines,
            minLines, maxLength, isVisible, isVisibleWhenBlank, padding, highlights, minWidth, minHeight, maxWidth,
            maxHeight, isSingleLine, breakStrategy, hyphenationFrequency, paint, paint.textSize, paint.typeface,
            paint.color, paint.flags, paint.letterSpacing, verticalGravity
        )
    }

    /** Отступы текста внутри разметки. */
    data class TextLayoutPadding(val start: Int = 0, val top: Int = 0, val end: Int = 0, val bottom: Int = 0)

    /** Обработчик клика по разметке. */
    fun interface OnClickListener {
        fun onClick(context: Context, layout: TextLayout)
    }

    /** Обработчик долгого клика по разметке. */
    fun interface OnLongClickListener {
        fun onLongClick(context: Context, layout: TextLayout)
    }

    /** Состояние нажатия разметки: снимает нажатие с задержкой и обновляет цвет. */
    inner class DrawableStateHelper {
        fun setPressed(pressed: Boolean) {
            isPressed = pressed
        }
    }

    val params = TextLayoutParams()
    private var cachedLayout: Layout? = null
    private var isLayoutChanged = true
    private var parentView: View? = null
    private var onClickListener: OnClickListener? = null
    private var onLongClickListener: OnLongClickListener? = null
    private var staticTouchRect: Rect? = null
    internal val drawableStateHelper = DrawableStateHelper()

    /** Идентификатор разметки (для автотестов и поиска). */
    var id: Int = View.NO_ID

    /** Цвета текста по состояниям. */
    var colorStateList: ColorStateList? = null
        @JvmName("assignColorStateList") set(value) { field = value; updateColor() }

    var isEnabled: Boolean = true
        set(value) { field = value; updateColor() }
    var isSelected: Boolean = false
        @JvmName("assignSelected") set(value) { field = value; updateColor() }
    var isPressed: Boolean = false
        set(value) { field = value; updateColor() }

    var left: Int = 0
        private set
    var top: Int = 0
        private set
    val right: Int get() = left + width
    val bottom: Int get() = top + height

    /** Прямоугольник касания разметки. */
    val rect: Rect get() = Rect(left, top, right, bottom)

    init {
        config?.invoke(params)
    }

    val text: CharSequence get() = params.text
    val textPaint: TextPaint get() = params.paint
    val paint: TextPaint get() = params.paint
    val maxLines: Int get() = params.maxLines ?: Int.MAX_VALUE

    /** Видна ли разметка: видимая и (не пустая, либо видимая при пустом тексте). */
    val isVisible: Boolean
        get() = params.isVisible && (params.isVisibleWhenBlank || params.text.isNotBlank())

    /** Построенный [Layout] текста. */
    val layout: Layout
        get() {
            if (isLayoutChanged || cachedLayout == null) buildLayout()
            return cachedLayout!!
        }

    /** Построенный к этому моменту [Layout] текста; null, пока разметка не строилась. */
    val currentLayout: Layout? get() = cachedLayout

    /** Число видимых строк: не больше [TextLayoutParams.maxLines], даже без сокращения текста. */
    val lineCount: Int get() = if (isVisible) minOf(layout.lineCount, maxLines) else 0

    /** Число символов, сокращённых многоточием в строке [line]. */
    fun getEllipsisCount(line: Int): Int = layout.getEllipsisCount(line)

    /** Ширина разметки с отступами (0, если разметка скрыта). */
    val width: Int
        get() = if (!isVisible) 0 else {
            val content = params.layoutWidth?.let { it - horizontalPadding } ?: layoutContentWidth()
            max(params.minWidth, content + horizontalPadding).let { w -> params.maxWidth?.let { min(w, it) } ?: w }
                .coerceAtLeast(0)
        }

    /** Высота разметки с отступами (0, если разметка скрыта). */
    val height: Int
        get() = if (!isVisible) 0 else max(params.minHeight, textHeight() + verticalPadding)
            .let { h -> params.maxHeight?.let { min(h, it) } ?: h }

    /** Высота, которую заняла бы разметка без ограничения по высоте. */
    val desiredHeight: Int get() = if (!isVisible) 0 else max(params.minHeight, textHeight() + verticalPadding)

    private val horizontalPadding: Int get() = params.padding.start + params.padding.end
    private val verticalPadding: Int get() = params.padding.top + params.padding.bottom

    /** Ширина текста [text] (по умолчанию текущего) в одну строку, с отступами. */
    fun getDesiredWidth(text: CharSequence? = null): Int {
        val t = text ?: limitedText()
        return ceil(params.paint.measureText(t, 0, t.length).toDouble()).toInt() + horizontalPadding
    }

    /** Ширина строки текста без отступов. */
    private fun layoutContentWidth(): Int {
        val available = params.maxWidth?.let { (it - horizontalPadding).coerceAtLeast(0) }
        val desired = getDesiredWidth() - horizontalPadding
        return if (available != null) min(desired, available) else desired
    }

    private fun textHeight(): Int {
        val l = layout
        val lines = minOf(l.lineCount, maxLines)
        val linesHeight = if (lines > 0) l.getLineTop(lines) + if (params.includeFontPad) l.bottomPadding else 0 else 0
        val minLinesHeight = if (params.minLines > lines && lines > 0) linesHeight / lines * params.minLines else 0
        return max(linesHeight, minLinesHeight)
    }

    private fun limitedText(): CharSequence =
        if (params.text.length > params.maxLength) params.text.subSequence(0, params.maxLength) else params.text

    /** Применяет настройку; возвращает true, если разметка изменилась и требует перестроения. */
    fun configure(config: TextLayoutConfig): Boolean {
        val old = params.snapshot()
        config(params)
        val changed = params.snapshot() != old
        if (changed) isLayoutChanged = true
        return changed
    }

    /** Применяет настройку; [checkDiffs] - сравнивать параметры до и после (всегда сравниваются). */
    fun configure(checkDiffs: Boolean, config: TextLayoutConfig): Boolean = configure(config)

    /** Базовая линия первой строки относительно [top]. */
    val baseline: Int
        get() = if (isVisible && params.text.isNotEmpty()) {
            params.padding.top + gravityOffset() + layout.getLineBaseline(0)
        } else {
            0
        }

    /** Сдвиг текста вниз по [TextLayoutParams.verticalGravity] внутри высоты разметки без отступов. */
    private fun gravityOffset(): Int {
        val free = (height - verticalPadding - textHeight()).coerceAtLeast(0)
        return when (params.verticalGravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.CENTER_VERTICAL -> free / 2
            Gravity.BOTTOM -> free
            else -> 0
        }
    }

    /** Перестраивает [Layout] с настройкой [config] и шириной [width] (если указаны). */
    fun buildLayout(config: TextLayoutConfig? = null, width: Int? = null): Boolean {
        val changed = config?.let { configure(it) } ?: false
        if (width != null && width != params.layoutWidth) params.layoutWidth = width
        val text = limitedText()
        val contentWidth = (params.layoutWidth?.let { it - horizontalPadding } ?: layoutContentWidth()).coerceAtLeast(0)
        val maxLines = if (params.isSingleLine) 1 else params.maxLines ?: Int.MAX_VALUE
        cachedLayout = LayoutCreator.createLayout(
            text = params.highlights?.apply(text) ?: text,
            paint = params.paint,
            width = contentWidth,
            alignment = params.alignment,
            spacingMulti = params.spacingMulti,
            spacingAdd = params.spacingAdd,
            includeFontPad = params.includeFontPad,
            maxLines = maxLines,
            isSingleLine = params.isSingleLine,
            breakStrategy = params.breakStrategy,
            hyphenationFrequency = params.hyphenationFrequency,
            ellipsize = params.ellipsize
        )
        isLayoutChanged = false
        return changed
    }

    /** Располагает разметку в точке [left], [top] родителя. */
    fun layout(left: Int, top: Int) {
        this.left = left
        this.top = top
        if (isLayoutChanged) buildLayout()
    }

    /** Рисует текст на [canvas] в позиции, заданной [layout]. */
    fun draw(canvas: Canvas) {
        if (!isVisible || params.text.isEmpty()) return
        val l = layout
        canvas.save()
        canvas.translate((left + params.padding.start).toFloat(), (top + params.padding.top).toFloat())
        canvas.clipRect(0, 0, width - horizontalPadding, height - verticalPadding)
        canvas.translate(0f, gravityOffset().toFloat())
        l.draw(canvas)
        canvas.restore()
    }

    /** Задаёт цвета текста по состояниям. */
    fun setColorStateList(colorStateList: ColorStateList?) {
        this.colorStateList = colorStateList
        updateColor()
    }

    /** Меняет отступы разметки; не заданные остаются прежними. */
    fun updatePadding(
        start: Int = params.padding.start,
        top: Int = params.padding.top,
        end: Int = params.padding.end,
        bottom: Int = params.padding.bottom
    ): Boolean = configure { padding = TextLayoutPadding(start, top, end, bottom) }

    fun setSelected(selected: Boolean) {
        isSelected = selected
        updateColor()
    }

    private fun updateColor() {
        val colors = colorStateList ?: return
        val states = mutableListOf<Int>()
        if (isEnabled) states += android.R.attr.state_enabled
        if (isSelected) states += android.R.attr.state_selected
        if (isPressed) states += android.R.attr.state_pressed
        val color = colors.getColorForState(states.toIntArray(), colors.defaultColor)
        if (params.paint.color != color) {
            params.paint.color = color
            parentView?.invalidate()
        }
    }

    /** Делает разметку кликабельной внутри [parent]. */
    fun makeClickable(parent: View) {
        parentView = parent
    }

    fun setOnClickListener(listener: OnClickListener?) {
        onClickListener = listener
    }

    fun setOnClickListener(action: () -> Unit) {
        onClickListener = OnClickListener { _, _ -> action() }
    }

    fun setOnLongClickListener(listener: OnLongClickListener?) {
        onLongClickListener = listener
    }

    /** Фиксированная область касания вместо границ разметки. */
    fun setStaticTouchRect(rect: Rect?) {
        staticTouchRect = rect
    }

    /** Обрабатывает касание [event] в [view]; true, если касание попало в разметку с обработчиком. */
    fun onTouch(view: View, event: MotionEvent): Boolean {
        if (!isVisible || !isEnabled || (onClickListener == null && onLongClickListener == null)) return false
        val area = staticTouchRect ?: rect
        val inside = area.contains(event.x.toInt(), event.y.toInt())
        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { if (inside) isPressed = true; inside }
            MotionEvent.ACTION_UP -> {
                val wasPressed = isPressed
                isPressed = false
                if (wasPressed && inside) onClickListener?.onClick(view.context, this)
                wasPressed
            }
            MotionEvent.ACTION_CANCEL -> { val was = isPressed; isPressed = false; was }
            else -> isPressed
        }
    }

    override fun toString(): String = "TextLayout(text=$text, id=$id)"

    companion object {
        /** Создаёт разметку со стилем текста из [styleKey]. */
        @JvmStatic
        fun createTextLayoutByStyle(
            context: Context,
            styleKey: StyleParams.StyleKey,
            config: TextLayoutConfig? = null
        ): TextLayout = TextLayout {
            StyleParams.TextStyle.load(context, styleKey).applyTo(context, this)
            config?.invoke(this)
        }

        @JvmStatic
        fun createTextLayoutByStyle(context: Context, @StyleRes styleRes: Int, @AttrRes styleAttr: Int = 0): TextLayout =
            createTextLayoutByStyle(context, StyleParams.StyleKey(styleRes, styleAttr))
    }
}
