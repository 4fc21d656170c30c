/*
 * Updates a MoneyDecorator by mode: mode 0 sets a new numeric value and restyles it, and any other
 * mode copies the decorator's display settings into a given number decorator config.
 */
package money.decorator

import ru.gardetra.sbis.design.decorators.MoneyDecorator
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorConfigApi

internal class MoneyDecoratorUpdater(
    private val decorator: MoneyDecorator,
    private val mode: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (mode) {
            0 -> {
                // The fraction style and currency span are reapplied after the value update, so
                // they follow the new value.
                decorator.numberDecorator.updateValue(value as Double)
                decorator.applyFractionStyle()
                decorator.applyCurrencySpan()
            }

            else -> {
                (value as NumberDecoratorConfigApi).apply {
                    // Nine settings are copied one by one from decorator.config; a setting added
                    // to the config but not listed here is not carried over.
                    fontSize = decorator.config.fontSize
                    fontColorStyle = decorator.config.fontColorStyle
                    fontWeight = decorator.config.fontWeight
                    isFontStrikethrough = decorator.config.isFontStrikethrough
                    precision = decorator.config.precision
                    roundMode = decorator.config.roundMode
                    useGrouping = decorator.config.useGrouping
                    showEmptyDecimals = decorator.config.showEmptyDecimals
                    abbreviationType = decorator.config.abbreviationType
                }
            }
        }
    }
}
