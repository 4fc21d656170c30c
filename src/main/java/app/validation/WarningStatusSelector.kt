/*
 * Zero-argument function object that builds a warning validation-status selector from the holder's
 * warning colors.
 */
package app.validation

import kotlin.jvm.internal.Lambda
import ru.gardetra.sbis.design.view.input.base.ValidationStatusAdapter
import ru.gardetra.sbis.design.view.input.base.utils.style.BaseStyleHolder

class WarningStatusSelector(val adapter: ValidationStatusAdapter, val holder: BaseStyleHolder.StyleHolder) : Lambda<Any>(0),
    () -> Any {
    override fun invoke(): Any {
        // Called on the class, with the adapter passed in as the first argument.
        return ValidationStatusAdapter.createValidationStatusSelector(
            adapter, holder.validationWarningColor, holder.validationTextWarningColor
        )
    }
}
