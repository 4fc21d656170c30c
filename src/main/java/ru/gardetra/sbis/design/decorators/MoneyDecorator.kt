/*
 * Wraps a NumberDecorator, which formats the value, and adds money styling to its formatted
 * spannable: a currency span at one end and colour and size spans on the fractional part. The
 * constructor stores the number decorator and routes its value updates through updateValue. It
 * then applies the money config and copies it into the number decorator, forces a reformat, and
 * applies the fraction style and the currency span. Later value changes reformat and then reapply
 * both styles. configure reapplies only the styles whose inputs changed.
 */
package ru.gardetra.sbis.design.decorators

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import java.math.BigDecimal
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorApi
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorConfig
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorConfigApi
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorConfigureApi
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorSpan
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorSizeColorStyle
import ru.gardetra.sbis.design.decorators.number.AbbreviationType
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorApi
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorConfigApi
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontSize
import ru.gardetra.sbis.design.decorators.utils.setSpan
import ru.gardetra.sbis.design.decorators.utils.takeIfExistDecimal
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.TextColor

class MoneyDecorator : NumberDecoratorApi, MoneyDecoratorApi, MoneyDecoratorConfigureApi {

    private val context: Context
    /**
     * Owns the formatted text that every span in this class is attached to, so styling must follow
     * any reformat it does.
     */
    internal val numberDecorator: NumberDecorator
    /**
     * Holds the money settings. Only the fields copied by updateConfig reach the number decorator;
     * the currency fields are used only here.
     */
    internal val config = MoneyDecoratorConfig()

    override val formattedValue get() = numberDecorator.formattedValue

    constructor(
        context: Context,
        value: Double? = null,
        config: (MoneyDecoratorConfigApi.() -> Unit)? = null
    ) : this(
        context,
        config,
        NumberDecorator(context, value = value)
    )

    constructor(
        context: Context,
        value: String?,
        config: (MoneyDecoratorConfigApi.() -> Unit)? = null
    ) : this(
        context,
        config,
        NumberDecorator(context, value = value)
    )

    constructor(
        context: Context,
        value: Int?,
        config: (MoneyDecoratorConfigApi.() -> Unit)? = null
    ) : this(
        context,
        config,
        NumberDecorator(context, value = value)
    )

    constructor(
        context: Context,
        value: BigDecimal?,
        config: (MoneyDecoratorConfigApi.() -> Unit)? = null
    ) : this(
        context,
        config,
        NumberDecorator(context, value = value?.toDouble())
    )

    /** Декоратор, размеры (px) и цвета частей суммы которого задаёт [sizeColorApplier]. */
    constructor(
        context: Context,
        sizeColorApplier: (MoneyDecoratorSizeColorStyle) -> Unit,
        value: Double? = null
    ) : this(context, value, { MoneyDecoratorSizeColorStyle().also(sizeColorApplier).applyTo(this) })

    internal constructor(
        context: Context,
        config: (MoneyDecoratorConfigApi.() -> Unit)? = null,
        numberDecorator: NumberDecorator
    ) {
        this.context = context
        this.numberDecorator = numberDecorator
        // Sending value updates through updateValue means the fraction and currency spans are
        // rebuilt after every reformat.
        numberDecorator.updateValueCallback = ::updateValue
        // The lambda fills this.config first, so updateConfig has the new values to copy into the
        // number decorator's config.
        config?.let { it.invoke(this.config); numberDecorator.configure { updateConfig() } }
        numberDecorator.configureForce()
        // The spans attach to the formatted text, so they are applied only after configureForce.
        applyFractionStyle()
        applyCurrencySpan()
    }

    override fun changeValue(newValue: Double?) = numberDecorator.changeValue(newValue)

    override fun changeValue(newValue: Int?) = numberDecorator.changeValue(newValue)

    /**
     * This overload calls the callback directly rather than numberDecorator.changeValue, so it
     * always goes through updateValue.
     */
    override fun changeValue(newValue: BigDecimal?) = numberDecorator.updateValueCallback.invoke(newValue?.toDouble())

    override fun changeValue(newValue: String?) = numberDecorator.changeValue(newValue)

    override fun configure(newConfig: MoneyDecoratorConfigApi.() -> Unit): Boolean {
        // Kept so that changedCurrency can compare the currency settings from before and after the
        // update.
        val oldConfig = config.copy()
        config.apply(newConfig)
        val numberConfigChanged = numberDecorator.configure { updateConfig() }
        // For example, if only the currency changes, the fraction style is left as is, the
        // currency span is rebuilt, and the method returns true.
        val result = numberConfigChanged || config.changedCurrency(oldConfig)
        if (numberConfigChanged) {
            applyFractionStyle()
        }
        if (result) {
            applyCurrencySpan()
        }
        return result
    }

    internal fun applyCurrencySpan() {
        // With empty text the span range for the non-LEFT case would start at length - 1 = -1, so
        // nothing is applied.
        if (formattedValue.isEmpty()) return
        formattedValue.apply {
            // Old currency spans are removed first so repeated calls never stack them. With no
            // currency set, removal is all that happens.
            getSpans(
                0,
                length,
                MoneyDecoratorSpan::class.java
            ).forEach {
                removeSpan(it)
            }
            if (config.currency == null) return
            // For LEFT, the text is the currency character followed by a space; otherwise it is a
            // space followed by the currency character.
            val forRightSide = config.currencyPosition == HorizontalPosition.LEFT
            val text = if (forRightSide) {
                "${config.currency?.char} "
            } else {
                " ${config.currency?.char}"
            }
            // With strikethrough the currency is drawn transparent.
            val color = if (config.isFontStrikethrough) {
                Color.TRANSPARENT
            } else {
                config.currencyStyle?.getColor(context)
                    ?: config.fontColorStyle.integerPartColor.getColor(context)
            }
            // Without an explicit currency size, the currency matches the integer-part size.
            val size = (config.currencySize?.getScaleOnDimenPx(context))
                ?: config.fontSize.getIntegerPartSizePx(context)
            // The span covers a single character. For formatted text "1 250,50" (length 8), LEFT
            // gives [0,1) and any other position gives [7,8).
            val start = if (forRightSide) 0 else formattedValue.length - 1
            val end = if (forRightSide) 1 else formattedValue.length
            formattedValue.setSpan(
                MoneyDecoratorSpan(
                    text = text,
                    fontColor = color,
                    textSize = size,
                    currencyPosition = config.currencyPosition
                ),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    internal fun applyFractionStyle() {
        // Abbreviated values get no fraction styling.
        if (config.abbreviationType != AbbreviationType.NONE) return
        formattedValue.apply {
            takeIfExistDecimal()?.let { dotPosition ->
                val afterDotCount = substring(IntRange(dotPosition + 1, lastIndex)).toInt()
                val isDefaultColor = config.fontColorStyle.integerPartColor == FontColorStyle.Defaults.DEFAULT
                val color = if (config.isFontStrikethrough) {
                    FontColorStyle.Defaults.READ_ONLY.getColor(context)
                } else {
                    if (afterDotCount == 0) {
                        config.numberConfig.fontColorStyle.fractionPartColor?.getColor(context)
                            ?: FontColorStyle.Defaults.READ_ONLY.getColor(context)
                    } else {
                        if (isDefaultColor) {
                            // With the default integer colour, fonts smaller than X5L fall back to
                            // the contrast label colour and larger ones fall back to the default
                            // colour.
                            if (config.numberConfig.fontSize.getIntegerPartSizePx(context) < NumberDecoratorFontSize.Defaults.X5L.getIntegerPartSizePx(context)) {
                                config.numberConfig.fontColorStyle.fractionPartColor?.getColor(context)
                                    ?: TextColor.LABEL_CONTRAST.getValue(context)
                            } else {
                                config.numberConfig.fontColorStyle.fractionPartColor?.getColor(context)
                                    ?: FontColorStyle.Defaults.DEFAULT.getColor(context)
                            }
                        } else {
                            config.fontColorStyle.fractionPartColor?.getColor(context)
                                ?: config.fontColorStyle.integerPartColor.getColor(context)
                        }
                    }
                }
                // Both spans start at the separator position given by takeIfExistDecimal, so the
                // separator is styled together with the fraction.
                setSpan(ForegroundColorSpan(color), dotPosition)
                setSpan(
                    AbsoluteSizeSpan(config.fontSize.getFractionPartSizePx(context)),
                    dotPosition
                )
            }
        }
    }

    /**
     * Reformats first, because the spans are placed from the new formatted text's length and
     * separator position.
     */
    private fun updateValue(newValue: Double?) {
        numberDecorator.updateValue(newValue)
        applyFractionStyle()
        applyCurrencySpan()
    }

    /**
     * Copies nine formatting fields into the number config; the currency fields are not among
     * them.
     */
    private fun NumberDecoratorConfigApi.updateConfig() {
        fontSize = config.fontSize
        fontColorStyle = config.fontColorStyle
        fontWeight = config.fontWeight
        isFontStrikethrough = config.isFontStrikethrough
        precision = config.precision
        roundMode = config.roundMode
        useGrouping = config.useGrouping
        showEmptyDecimals = config.showEmptyDecimals
        abbreviationType = config.abbreviationType
    }
}
