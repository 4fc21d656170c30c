package ru.gardetra.sbis.design.custom_view_tools.utils.layout

import android.graphics.text.LineBreaker
import android.text.BoringLayout
import android.text.BoringLayout.Metrics
import android.text.Layout
import android.text.Layout.Alignment
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils.TruncateAt
import app.mivovik.StaticLayoutConstructorLookup

/**
 * Класс для создания лайоута.
 **/
object LayoutCreator : LayoutFactory {
    private val lazyInstance by lazy(LazyThreadSafetyMode.NONE, StaticLayoutConstructorLookup)

    /**
     * Passes every argument unchanged to createLayout, so both entry points choose the layout type
     * the same way.
     */
    override fun create(
        text: CharSequence,
        paint: TextPaint,
        width: Int,
        alignment: Alignment,
        textLength: Int,
        spacingMulti: Float,
        spacingAdd: Float,
        includeFontPad: Boolean,
        maxLines: Int,
        isSingleLine: Boolean,
        breakStrategy: Int,
        hyphenationFrequency: Int,
        ellipsize: TruncateAt?,
        textDir: TextDirectionHeuristic,
        boring: Metrics?,
        boringLayout: BoringLayout?,
        leftIndents: IntArray?,
        rightIndents: IntArray?
    ): Layout = createLayout(
        text = text,
        paint = paint,
        width = width,
        alignment = alignment,
        textLength = textLength,
        spacingMulti = spacingMulti,
        spacingAdd = spacingAdd,
        includeFontPad = includeFontPad,
        maxLines = maxLines,
        isSingleLine = isSingleLine,
        breakStrategy = breakStrategy,
        hyphenationFrequency = hyphenationFrequency,
        ellipsize = ellipsize,
        textDir = textDir,
        boring = boring,
        boringLayout = boringLayout,
        leftIndents = leftIndents,
        rightIndents = rightIndents
    )

    /**
     * Метод создания Layout.
     *
     * Если метрика [boring] задана и при этом текст однострочный ([isSingleLine]), либо помещается в ширину [width],
     * либо сокращается ([ellipsize]) до одной строки ([maxLines] равно 1), то результирующим объектом будет
     * [BoringLayout], иначе - [StaticLayout].
     * @see create(CharSequence, TextPaint, Int, Alignment, Int, Float, Float, Boolean,
     *  Int, Boolean, Int, Int, TruncateAt?, TextDirectionHeuristic, Metrics?,
     *  BoringLayout?, IntArray?, IntArray?)
     *
     * @param text Текст, для которого создаётся Layout.
     * @param paint Параметры для отрисовки текста.
     * @param width Желаемая ширина текста в пикселях. Это значение должно быть неотрицательным.
     * @param alignment Желаемое выравнивание, см. [Alignment].
     * @param textLength предельнодопустимый размер текста, по умолчанию равен длине [text]
     * @param spacingMulti Множитель для расстояния между строками.
     *                     Если вы хотите, чтобы расстояние в 1.2 раза превышало естественное расстояние, установите значение 1.2f. Значение по умолчанию - 1.
     * @param spacingAdd Добавляет количество расстояния между строками, чтобы отрегулировать естественное интервальное значение.
     *                   Значение по умолчанию равно 0
     * @param includeFontPad Устанавливает, следует ли включать дополнительный интервал над верхней линией и ниже к нижней линии.
     *                       Значение по умолчанию - false.
     * @param maxLines Предельно возможное количество строк при рисовании текста
     * @param isSingleLine Одностронний текст или нет
     * @param breakStrategy Стратегия перевода строки для [StaticLayout]
     * @param hyphenationFrequency Частота переносов строк для [StaticLayout]
     * @param ellipsize Тип укорачивания текста
     * @param textDir Направление текста
     * @param boring Метрика, если текст однострочный
     * @param boringLayout Возможно ранее созданный и подходящий объект [BoringLayout], который можно переиспользовать.
     * @param leftIndents Настройка отступов слева по контуру для [StaticLayout]
     * @param rightIndents Настройка отступов справа по контуру для [StaticLayout]
     */
    fun createLayout(
        text: CharSequence,
        paint: TextPaint,
        width: Int,
        alignment: Alignment = Alignment.ALIGN_NORMAL,
        textLength: Int = text.length,
        spacingMulti: Float = 1.0f,
        spacingAdd: Float = 0.0f,
        includeFontPad: Boolean = false,
        maxLines: Int = 1,
        isSingleLine: Boolean = false,
        breakStrategy: Int = LineBreaker.BREAK_STRATEGY_SIMPLE,
        hyphenationFrequency: Int = Layout.HYPHENATION_FREQUENCY_NONE,
        ellipsize: TruncateAt? = null,
        textDir: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR,
        boring: Metrics? = null,
        boringLayout: BoringLayout? = null,
        leftIndents: IntArray? = null,
        rightIndents: IntArray? = null
    ): Layout {
        // BoringLayout is used only when metrics are given and the text can stay on one line. For
        // example, with boring.width 120 and width 100 it is used if isSingleLine is set, or if
        // ellipsize is set and maxLines is 1. With maxLines 2 and no isSingleLine, a StaticLayout
        // is built instead.
        val boringLay: Metrics? =
            if (boring != null && (isSingleLine || boring.width <= width || ellipsize != null && maxLines == 1)
            ) boring else null

        // The direction check looks at no more than the first 10 characters. With textLength 3 it
        // examines 3 characters, and with textLength 500 it examines 10.
        val includeFontPadLay = includeFontPad ||
                // Для RTL текста без метрики однострочного текста отступ шрифта включается принудительно
                boringLay == null && textDir.isRtl(text, 0, textLength.coerceAtMost(10))

        return if (boringLay != null) {
            // Ellipsizing is requested from BoringLayout only when the measured line is wider than
            // width. A line that fits gets null, so it is drawn whole. The ellipsized width is
            // always equal to width.
            val boringEllipsize = ellipsize != null && boringLay.width > width
            if (boringLayout != null) {
                // replaceOrMake can reuse the passed boringLayout instance for the new text, so
                // the caller must treat the returned Layout as replacing it.
                boringLayout.replaceOrMake(
                    text, paint, width, alignment, spacingMulti, spacingAdd, boringLay,
                    includeFontPadLay, if (boringEllipsize) ellipsize else null, width
                )
            } else {
                BoringLayout.make(
                    text, paint, width, alignment, spacingMulti, spacingAdd, boringLay,
                    includeFontPadLay, if (boringEllipsize) ellipsize else null, width
                )
            }
        } else {
            // The StaticLayout receives the original ellipsize and maxLines, and the same padding
            // decision made above. Only the range from 0 to textLength is laid out, so textLength
            // must not exceed text.length.
            createStaticLayout(
                text, paint, width, alignment, textLength, spacingMulti, spacingAdd, includeFontPad = includeFontPadLay,
                maxLines = maxLines,
                breakStrategy = breakStrategy, hyphenationFrequency = hyphenationFrequency,
                ellipsize = ellipsize, textDir = textDir, leftIndents = leftIndents, rightIndents = rightIndents
            )
        }
    }

    /**
     * Метод создаёт [StaticLayout] для многострочного текста, используя билдер.
     * @see StaticLayout.Builder
     *
     * @param text Текст, для которого создаётся Layout.
     * @param paint Параметры для отрисовки текста.
     * @param width Желаемая ширина текста в пикселях. Это значение должно быть неотрицательным.
     * @param alignment Желаемое выравнивание, см. [Alignment].
     * @param textLength предельнодопустимый размер текста, по умолчанию равен длине [text]
     * @param spacingMulti Множитель для расстояния между строками.
     *                     Если вы хотите, чтобы расстояние в 1.2 раза превышало естественное расстояние, установите значение 1.2f. Значение по умолчанию - 1.
     * @param spacingAdd Добавляет количество расстояния между строками, чтобы отрегулировать естественное интервальное значение.
     *                   Значение по умолчанию равно 0
     * @param includeFontPad Устанавливает, следует ли включать дополнительный интервал над верхней линией и ниже к нижней линии.
     *                       Значение по умолчанию - false.
     * @param maxLines Предельно возможное количество строк при рисовании текста
     * @param breakStrategy Стратегия перевода строки для [StaticLayout]
     * @param hyphenationFrequency Частота переносов строк для [StaticLayout]
     * @param ellipsize Тип укорачивания текста
     * @param textDir Направление текста
     * @param leftIndents Настройка отступов слева по контуру для [StaticLayout]
     * @param rightIndents Настройка отступов справа по контуру для [StaticLayout]
     */
    fun createStaticLayout(
        text: CharSequence,
        paint: TextPaint,
        width: Int,
        alignment: Alignment,
        textLength: Int = text.length,
        spacingMulti: Float = 1.0f,
        spacingAdd: Float = 0.0f,
        includeFontPad: Boolean = false,
        maxLines: Int = 1,
        breakStrategy: Int = LineBreaker.BREAK_STRATEGY_SIMPLE,
        hyphenationFrequency: Int = Layout.HYPHENATION_FREQUENCY_NONE,
        ellipsize: TruncateAt? = null,
        textDir: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR,
        leftIndents: IntArray? = null,
        rightIndents: IntArray? = null
    ): StaticLayout = StaticLayout.Builder
        .obtain(text, 0, textLength, paint, width)
        .setAlignment(alignment)
        .setLineSpacing(spacingAdd, spacingMulti)
        .setIncludePad(includeFontPad)
        .setMaxLines(maxLines)
        .setBreakStrategy(breakStrategy)
        .setHyphenationFrequency(hyphenationFrequency)
        .apply {
            // Without ellipsize, neither the truncation mode nor the ellipsized width is set, and
            // the builder defaults apply. With it, truncation happens at the full layout width.
            if (ellipsize != null) {
                setEllipsize(ellipsize)
                setEllipsizedWidth(width)
            }
        }
        .setIndents(leftIndents, rightIndents)
        .setTextDirection(textDir)
        .build()
}
