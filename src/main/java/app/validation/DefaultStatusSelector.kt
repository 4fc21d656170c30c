/*
 * Supplies, on demand, the selector info for the default validation look, built from the style
 * holder's colors.
 */
package app.validation

import kotlin.jvm.internal.Lambda
import ru.gardetra.sbis.design.view.input.base.ValidationStatusAdapter
import ru.gardetra.sbis.design.view.input.base.utils.style.BaseStyleHolder

internal class DefaultStatusSelector(val adapter: ValidationStatusAdapter, val holder: BaseStyleHolder.StyleHolder) : Lambda<Any>(0),
    () -> Any {
    override fun invoke(): Any {
        // Colors are passed in the order default, default text, disabled, and the final argument
        // is always true.
        return adapter.createValidationStatusSelectorInfo(
            holder.defaultColor,
            holder.defaultTextColor,
            holder.disabledColor,
            true
        )
    }
}
