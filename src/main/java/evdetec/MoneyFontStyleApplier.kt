/*
 * Copies a whole style holder onto the money decorator: sizes first, then colours, both read from
 * the holder when the callback runs rather than when it is created.
 */
package evdetec

import ru.gardetra.sbis.design.decorators.FontColorStyle
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorConfigApi
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontColorStyle
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontSize
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.view.input.money.utils.style.MoneyStyleHolder

class MoneyFontStyleApplier(
    private val holder: MoneyStyleHolder.StyleHolder
) : (MoneyDecoratorConfigApi) -> Unit {
    override fun invoke(conf: MoneyDecoratorConfigApi) {
        // Both sizes are taken from the holder as pixel values.
        val fontSize =
            NumberDecoratorFontSize.Custom(
                mainNumberSize = SbisDimen.Px(holder.moneySize),
                fractionSize = SbisDimen.Px(holder.fractionSize)
            )
        conf.fontSize = fontSize
        // A null fraction colour in the holder gives a null fraction style, while the main colour
        // is always set.
        val fontColorStyle = NumberDecoratorFontColorStyle(
            decoratorMoneyStyle = FontColorStyle.Custom(SbisColor.Int(holder.moneyColor.toInt())),
            decoratorFractionStyle = holder.fractionColor?.let { FontColorStyle.Custom(SbisColor.Int(it.toInt())) }
        )
        conf.fontColorStyle = fontColorStyle
    }
}
