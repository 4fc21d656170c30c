/*
 * Config callback that fixes the main number size and borrows the fraction size from the
 * controller's style each time it runs.
 */
package evdetec

import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorConfigApi
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontSize
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.view.input.money.api.MoneyInputViewController

/**
 * Устанавливает размер основной части для декоратора
 */
internal class MoneySizeConfigurator(
    private val moneySize: Int,
    private val controller: MoneyInputViewController
) : (MoneyDecoratorConfigApi) -> Unit {

    override fun invoke(config: MoneyDecoratorConfigApi) {
        // Both sizes are wrapped as pixels and replace any size pair already set on the config.
        config.fontSize = (
            NumberDecoratorFontSize.Custom(
                mainNumberSize = SbisDimen.Px(moneySize),
                fractionSize = SbisDimen.Px(controller.styleHolder.style.fractionSize)
            )
        )
    }
}
