/*
 * Turns a fixed main-part colour into a config callback for the money decorator; the fraction
 * colour is not stored but read from the controller's style each time the callback runs.
 */
package evdetec

import ru.gardetra.sbis.design.decorators.FontColorStyle
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorConfigApi
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontColorStyle
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.view.input.money.api.MoneyInputViewController

/**
 * Устанавливает цвет основной части для декоратора [color],
 * цвет дробной части берётся из стиля [controller]
 */
internal class MoneyColorConfigurator(
    private val color: Int,
    private val controller: MoneyInputViewController
) : (MoneyDecoratorConfigApi) -> Unit {

    override fun invoke(config: MoneyDecoratorConfigApi) {
        // Replaces the whole colour style, dropping a fraction colour set earlier by another
        // configurator; if the style has no fraction colour, the fraction style becomes null.
        config.fontColorStyle = (
            NumberDecoratorFontColorStyle(
                decoratorMoneyStyle = FontColorStyle.Custom(SbisColor.Int(color.toInt())),
                decoratorFractionStyle = controller.styleHolder.style.fractionColor?.let { FontColorStyle.Custom(
                    SbisColor.Int(it.toInt()) ) }
            )
        )
    }
}
