/*
 * Config callback that fixes the fraction font size in pixels and takes the main number size from
 * the controller's style at the moment it runs.
 */
package evdetec

import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorConfigApi
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontSize
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.view.input.money.api.MoneyInputViewController

/**
 * Устанавливает размер дробной части для декоратора
 */
internal class MoneyFontSizeConfigurator(
    private val fractionSize: Int,
    private val controller: MoneyInputViewController
) : (MoneyDecoratorConfigApi) -> Unit {

    override fun invoke(config: MoneyDecoratorConfigApi) {
        // Assigns a new size pair, overriding any size set earlier on this config.
        config.fontSize = (
            NumberDecoratorFontSize.Custom(
                mainNumberSize = SbisDimen.Px(controller.styleHolder.style.moneySize),
                fractionSize = SbisDimen.Px(fractionSize)
            )
        )
    }
}
