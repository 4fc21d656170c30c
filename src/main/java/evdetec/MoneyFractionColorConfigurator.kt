/*
 * Counterpart of the main-colour configurator: it fixes the fraction colour and reads the main
 * colour from the controller's style when invoked.
 */
package evdetec

import ru.gardetra.sbis.design.decorators.FontColorStyle
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorConfigApi
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontColorStyle
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.view.input.money.api.MoneyInputViewController

/**
 * Устанавливает цвет дробной части для декоратора
 */
internal class MoneyFractionColorConfigurator(
    private val color: Int,
    private val controller: MoneyInputViewController
) : (MoneyDecoratorConfigApi) -> Unit {

    override fun invoke(config: MoneyDecoratorConfigApi) {
        // Both parts always get a custom colour here, and the whole colour style is replaced,
        // dropping any colour set before.
        config.fontColorStyle = (
            NumberDecoratorFontColorStyle(
                decoratorMoneyStyle = FontColorStyle.Custom(SbisColor.Int(controller.styleHolder.style.moneyColor.toInt())),
                decoratorFractionStyle = FontColorStyle.Custom(SbisColor.Int(color.toInt()))
            )
        )
    }
}
