package ru.gardetra.sbis.design.decorators.money

import androidx.annotation.ColorInt
import androidx.annotation.Px
import java.math.BigDecimal
import ru.gardetra.sbis.design.decorators.FontColorStyle
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorConfigApi
import ru.gardetra.sbis.design.text_span.span.CharSequenceSpan
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.FontSize

/** API декоратора денежных сумм. */
interface MoneyDecoratorApi {
    fun changeValue(newValue: BigDecimal?)
}

/** Настройка декоратора денежных сумм; true - если что-то изменилось. */
interface MoneyDecoratorConfigureApi {
    fun configure(newConfig: MoneyDecoratorConfigApi.() -> Unit): Boolean
}

/** Настройки декоратора денежных сумм: настройки числа и валюта. */
interface MoneyDecoratorConfigApi : NumberDecoratorConfigApi {
    var currency: MoneyDecoratorCurrency?
    var currencyPosition: HorizontalPosition
    var currencySize: FontSize?
    var currencyStyle: FontColorStyle?
    /** Дописывать ли дробную часть (нули до [precision] знаков) к значению; то же, что [showEmptyDecimals]. */
    var isNeedAddFractionPart: Boolean
        get() = showEmptyDecimals
        set(value) { showEmptyDecimals = value }

    fun changedCurrency(other: MoneyDecoratorConfigApi): Boolean
}

/**
 * Знак валюты [text] цветом [fontColor] и размером [textSize] слева ([HorizontalPosition.LEFT]) или справа от
 * закрытого span-ом символа.
 */
class MoneyDecoratorSpan(
    text: CharSequence,
    @ColorInt fontColor: Int,
    @Px textSize: Int,
    currencyPosition: HorizontalPosition
) : CharSequenceSpan(text, fontColor, textSize, currencyPosition == HorizontalPosition.LEFT)
