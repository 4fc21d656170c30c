/*
 * Turns a nullable Double into a styled Spannable for display, built in three passes that always
 * run in a fixed order: number formatting, an optional abbreviation that replaces the formatted
 * text, then spans for size, colour, weight, strikethrough and a minus-sign gap. The constructor
 * applies the optional config lambda and then runs all three passes. Value changes go through
 * updateValueCallback, which by default rebuilds only when the value differs. configure snapshots
 * the config, applies the lambda and reruns only the passes whose settings changed, and
 * formattedValue is the shared text that every pass reads or overwrites.
 */
package ru.gardetra.sbis.design.decorators

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import ru.gardetra.sbis.design.decorators.number.AbbreviationType
import ru.gardetra.sbis.design.decorators.number.FormatSettings
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorApi
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorConfig
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorConfigApi
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorConfigureApi
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorStrikethroughSpan
import ru.gardetra.sbis.design.decorators.number.abbreviationFormat
import ru.gardetra.sbis.design.decorators.utils.setSpan
import ru.gardetra.sbis.design.decorators.utils.takeIfExistDecimal
import ru.gardetra.sbis.design.text_span.span.CharSequenceSpan
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness

/**
 * Декоратор для обработки данных численного формата
 *
 * @param context контекст необходим для работы стилизации
 * @param value значение
 * @param config лямбда настройки внешнего вида
 *
 */
class NumberDecorator(
    private val context: Context,
    value: Double? = null,
    config: (NumberDecoratorConfigApi.() -> Unit)? = null
) : NumberDecoratorApi, NumberDecoratorConfigureApi {

    /**
     * Text that does not parse becomes null here, so it renders as an empty string.
     */
    constructor(
        context: Context,
        value: String?,
        config: (NumberDecoratorConfigApi.() -> Unit)? = null
    ) : this(context, value?.toDoubleOrNull(), config)

    constructor(
        context: Context,
        value: Int?,
        config: (NumberDecoratorConfigApi.() -> Unit)? = null
    ) : this(context, value?.toDouble(), config)

    /** Значение */
    internal var value: Double? = value

    /** Конфиг */
    private val config: NumberDecoratorConfig = NumberDecoratorConfig()

    /** Коллбэк установки значения */
    internal var updateValueCallback: (newValue: Double?) -> Unit = ::updateValue

    /**
     * Форматированное значение
     *
     * @return форматированное [Spannable] значение
     */
    override var formattedValue: Spannable = SpannableString("")
        internal set

    /**
     * The caller's lambda must mutate the config before configureForce, so the first render
     * already uses the caller's settings.
     */
    init {
        config?.invoke(this.config)
        configureForce()
    }

    // region HELPERS
    /** Первоначальное конфигурирование данных */
    internal fun configureForce() {
        // Order matters: formatting sets or clears the text, abbreviation may overwrite it, and
        // styling must come last because it styles whatever text the first two steps left.
        applyFormatting()
        applyAbbreviation()
        applyStyles(context)
    }

    /** Обновление значения */
    internal fun updateValue(newValue: Double?) {
        // Equal values, including both null, skip the rebuild.
        if (value == newValue) return
        value = newValue
        configureForce()
    }

    /** Применение аббревиатуры */
    private fun applyAbbreviation() {
        // With NONE, the text left by applyFormatting stays as the final text.
        if (config.abbreviationType == AbbreviationType.NONE) return
        // If value is null or abbreviationFormat returns null, formattedValue keeps the text it
        // already had.
        value?.abbreviationFormat(
            1,
            roundMode = config.roundMode,
            showEmptyDecimals = config.showEmptyDecimals,
            abbreviationSystem = config.abbreviationType
        )?.let {
            formattedValue = SpannableString(it)
        }
    }

    /** Применение форматирования */
    private fun applyFormatting() {
        value?.let {
            // A precision of 0 switches precision off; for example, precision 2 passes isPrecision
            // true and 2. The Double is formatted through BigDecimal.
            val formatted = FormatSettings
                .getDefault(
                    isPrecision = config.precision > 0u,
                    precision = config.precision.toInt(),
                    roundMode = config.roundMode,
                    showThousandSeparate = config.useGrouping,
                    showEmptyDecimals = config.showEmptyDecimals
                )
                .decimalFormat
                .format(it.toBigDecimal())
            formattedValue = SpannableStringBuilder.valueOf(formatted)
        } ?: run {
            // A null value clears the text, which makes applyStyles return early.
            formattedValue = SpannableString("")
        }
    }

    /** Применение стилизации */
    private fun applyStyles(context: Context) {
        if (formattedValue.isNullOrEmpty()) return
        formattedValue.apply {
            // Old spans are removed first because a style-only configure reuses the existing text,
            // and without this the new spans would stack on the previous ones.
            val spans = getSpans(0, length, Any::class.java)
            spans.forEach { removeSpan(it) }
            // Размер шрифта целой и дробной частей
            setSpan(AbsoluteSizeSpan(config.fontSize.getIntegerPartSizePx(context)))

            // Strikethrough replaces the integer-part colour with the read-only colour.
            if (config.isFontStrikethrough) {
                // Цвет зачёркнутого шрифта
                setSpan(ForegroundColorSpan(FontColorStyle.Defaults.READ_ONLY.getColor(context)))
                // Зачёркивание текста
                setSpan(NumberDecoratorStrikethroughSpan(BorderThickness.S.getDimenPx(context)))
            } else {
                // Цвет шрифта целой части
                setSpan(ForegroundColorSpan(config.fontColorStyle.integerPartColor.getColor(context)))
            }
            // Начертание целой части
            setSpan(
                StyleSpan(config.fontWeight.style),
                0,
                takeIfExistDecimal()
                    ?: length
            )
            // Для отрицательных чисел: span с символом " " после знака минуса
            if (indexOf('-') == 0 && length > 1) {
                // Covers the character right after a leading minus (range 1 to 2, the "5" in "-5")
                // with a span carrying " ". It uses the same colour rule as the rest of the
                // number.
                val alignmentSpan = CharSequenceSpan(
                    " ",
                    if (config.isFontStrikethrough) FontColorStyle.Defaults.READ_ONLY.getColor(context)
                    else config.fontColorStyle.integerPartColor.getColor(context)
                )
                // The length > 1 check keeps index 2 within the text.
                setSpan(alignmentSpan, 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
    //endregion

    //region OVERRIDDEN
    override fun changeValue(newValue: Double?) = updateValueCallback(newValue)

    /**
     * Unparseable text sends null, which clears the output unless the value is already null.
     */
    override fun changeValue(newValue: String?) = updateValueCallback(newValue?.toDoubleOrNull())

    override fun changeValue(newValue: Int?) = updateValueCallback(newValue?.toDouble())

    override fun configure(newConfig: NumberDecoratorConfigApi.() -> Unit): Boolean {
        // The snapshot is taken before the lambda mutates config in place, so the checks compare
        // the old settings with the new ones.
        val prevConfig = config.copy()
        newConfig.invoke(config)
        val isChangedFormatting = config.changedFormatting(prevConfig)
        // The flags cascade: a formatting change also forces abbreviation and styling. For
        // example, changing precision reruns all three passes.
        val isChangedAbbreviation = isChangedFormatting || config.changedAbbreviation(prevConfig)
        val isChangedStyle = isChangedAbbreviation || config.changedStyle(prevConfig)
        if (isChangedFormatting) {
            applyFormatting()
        }
        if (isChangedAbbreviation) {
            // Если заменяем аббревиатуру, то необходимо ее "погасить": сначала FormatSettings.DEFAULT,
            // потом setAbbreviation
            if (config.abbreviationType == AbbreviationType.NONE)
                // When abbreviation is switched off, the text still holds the abbreviated string,
                // so formatting reruns to restore the plain number. If formatting also changed,
                // applyFormatting runs twice.
                applyFormatting()
            applyAbbreviation()
        }
        if (isChangedStyle) {
            applyStyles(context)
        }
        // isChangedStyle already includes the other two flags, so the result equals
        // isChangedStyle.
        return isChangedStyle || isChangedFormatting || isChangedAbbreviation
    }
    //endregion
}
