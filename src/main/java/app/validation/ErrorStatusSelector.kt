/*
 * Zero-argument function object that builds an error validation-status selector from the holder's
 * error colors.
 */
package app.validation

import kotlin.jvm.internal.Lambda
import ru.gardetra.sbis.design.view.input.base.ValidationStatusAdapter
import ru.gardetra.sbis.design.view.input.base.utils.style.BaseStyleHolder

class ErrorStatusSelector(val adapter: ValidationStatusAdapter, val holder: BaseStyleHolder.StyleHolder) : Lambda<Any>(0),
    () -> Any {
    override fun invoke(): Any {
        // Called on the class, with the adapter passed in as the first argument.
        return ValidationStatusAdapter.createValidationStatusSelector(
            adapter, holder.validationErrorColor, holder.validationTextErrorColor
        )
    }
}
