/*
 * Holds money display settings: four currency fields of its own plus every number setting, which
 * it reads and writes through the wrapped NumberDecoratorConfig. This lets the same object serve
 * wherever a NumberDecoratorConfigApi is expected. Change checks are split in two: changedCurrency
 * compares only the currency fields, while the number checks delegate to numberConfig and ignore
 * currency.
 */
package ru.gardetra.sbis.design.decorators.money

import ru.gardetra.sbis.design.decorators.FontColorStyle
import ru.gardetra.sbis.design.decorators.FontWeight
import ru.gardetra.sbis.design.decorators.number.AbbreviationType
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorConfig
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorConfigApi
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontColorStyle
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontSize
import ru.gardetra.sbis.design.decorators.number.RoundMode
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.FontSize

/**
 * The delegate is bound to the numberConfig constructor argument, and equals covers both that
 * config and the four currency fields.
 */
data class MoneyDecoratorConfig(
    val numberConfig: NumberDecoratorConfig = NumberDecoratorConfig(),
    override var currency: MoneyDecoratorCurrency? = null,
    override var currencyPosition: HorizontalPosition = HorizontalPosition.LEFT,
    override var currencySize: FontSize? = null,
    override var currencyStyle: FontColorStyle? = null
) : NumberDecoratorConfigApi by numberConfig, MoneyDecoratorConfigApi {

    /**
     * Ruble, Dollar and Euro are singletons, but Custom is a plain class, so two Custom instances
     * with the same symbol count as different here.
     */
    override fun changedCurrency(other: MoneyDecoratorConfigApi): Boolean =
        currency != other.currency
                || currencyPosition != other.currencyPosition
                || currencySize != other.currencySize
                || currencyStyle != other.currencyStyle

    /**
     * A currency-only change never shows up in these number checks, only in changedCurrency.
     */
    override fun changedAbbreviation(other: NumberDecoratorConfigApi) = numberConfig.changedAbbreviation(other)

    override fun changedFormatting(other: NumberDecoratorConfigApi) = numberConfig.changedFormatting(other)

    override fun changedStyle(other: NumberDecoratorConfigApi) = numberConfig.changedStyle(other)

    /**
     * Each property below reads and writes numberConfig directly, so a change made through this
     * object is visible to code holding numberConfig, and the reverse also holds.
     */
    override var abbreviationType: AbbreviationType
        get() = numberConfig.abbreviationType
        set(type) {
            numberConfig.abbreviationType = type
        }

    override var fontColorStyle: NumberDecoratorFontColorStyle
        get() = numberConfig.fontColorStyle
        set(style) {
            numberConfig.fontColorStyle = style
        }

    override var fontSize: NumberDecoratorFontSize
        get() = numberConfig.fontSize
        set(size) {
            numberConfig.fontSize = size
        }

    override var fontWeight: FontWeight
        get() = numberConfig.fontWeight
        set(weight) {
            numberConfig.fontWeight = weight
        }

    /**
     * An unsigned byte, from 0 to 255; NumberDecorator treats 0 as no fixed precision.
     */
    override var precision: UByte
        get() = numberConfig.precision
        set(value) {
            numberConfig.precision = value
        }

    override var roundMode: RoundMode
        get() = numberConfig.roundMode
        set(mode) {
            numberConfig.roundMode = mode
        }

    override var showEmptyDecimals: Boolean
        get() = numberConfig.showEmptyDecimals
        set(boolean) {
            numberConfig.showEmptyDecimals = boolean
        }

    override var useGrouping: Boolean
        get() = numberConfig.useGrouping
        set(boolean) {
            numberConfig.useGrouping = boolean
        }

    /**
     * When set, NumberDecorator swaps the integer-part colour for the read-only colour and adds a
     * strikethrough span.
     */
    override var isFontStrikethrough: Boolean
        get() = numberConfig.isFontStrikethrough
        set(boolean) {
            numberConfig.isFontStrikethrough = boolean
        }
}
