/*
 * Builds a money decorator config that shows empty decimals and grouping, and takes its precision
 * from the watcher or from a default.
 */
package app.decorator.money

import android.text.Editable
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorConfigApi
import ru.gardetra.sbis.design.view.input.money.MoneyInputViewTextWatcher

internal class PrecisionConfigurer(
    private val watcher: MoneyInputViewTextWatcher,
    private val editable: Editable,
    private val defaultPrecision: UByte
): ((MoneyDecoratorConfigApi) -> Unit) {
    override fun invoke(config: MoneyDecoratorConfigApi) {
        config.showEmptyDecimals = true

        // The watcher's numberFraction applies only when isNeedAddFractionPart holds for the
        // edited text; otherwise defaultPrecision is used.
        config.precision = if(watcher.isNeedAddFractionPart(editable)) watcher.numberFraction else  defaultPrecision
        config.useGrouping = true
    }
}
