package ru.gardetra.sbis.design.decorators.money

import androidx.annotation.ColorInt
import androidx.annotation.Px
import ru.gardetra.sbis.design.decorators.FontColorStyle
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontColorStyle
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontSize
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen

/** Размеры (px) и цвета целой и дробной частей суммы для [ru.gardetra.sbis.design.decorators.MoneyDecorator]. */
class MoneyDecoratorSizeColorStyle {
    @Px var integerPartSize = 0
    @Px var fractionPartSize = 0
    @ColorInt var integerPartColor = 0
    @ColorInt var fractionPartColor = 0

    internal fun applyTo(config: MoneyDecoratorConfigApi) {
        config.fontSize = NumberDecoratorFontSize.Custom(SbisDimen.Px(integerPartSize), SbisDimen.Px(fractionPartSize))
        config.fontColorStyle = NumberDecoratorFontColorStyle(
            FontColorStyle.Custom(SbisColor.Int(integerPartColor)),
            FontColorStyle.Custom(SbisColor.Int(fractionPartColor))
        )
    }
}
