package ru.gardetra.sbis.design.view.input.money.api

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.Px
import ru.gardetra.sbis.design.decorators.FontColorStyle
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorConfigApi
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorSizeColorStyle
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontSize
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.view.input.money.utils.style.MoneyStyleHolder

/** Размеры и цвета частей суммы из стиля поля ввода. */
internal fun MoneyDecoratorConfigApi.applyStyle(style: MoneyStyleHolder.StyleHolder) =
    MoneyDecoratorSizeColorStyle().apply {
        integerPartSize = style.moneySize
        fractionPartSize = style.fractionSize
        integerPartColor = style.moneyColor
        fractionPartColor = style.fractionColor
    }.applyTo(this)

internal fun MoneyDecoratorConfigApi.setIntegerColor(context: Context, @ColorInt color: Int) {
    fontColorStyle = fontColorStyle.copy(decoratorMoneyStyle = FontColorStyle.Custom(SbisColor.Int(color)))
}

internal fun MoneyDecoratorConfigApi.setFractionColor(context: Context, @ColorInt color: Int) {
    fontColorStyle = fontColorStyle.copy(decoratorFractionStyle = FontColorStyle.Custom(SbisColor.Int(color)))
}

internal fun MoneyDecoratorConfigApi.setIntegerSize(context: Context, @Px size: Int) {
    fontSize = NumberDecoratorFontSize.Custom(SbisDimen.Px(size), SbisDimen.Px(fontSize.getFractionPartSizePx(context)))
}

internal fun MoneyDecoratorConfigApi.setFractionSize(context: Context, @Px size: Int) {
    fontSize = NumberDecoratorFontSize.Custom(SbisDimen.Px(fontSize.getIntegerPartSizePx(context)), SbisDimen.Px(size))
}
