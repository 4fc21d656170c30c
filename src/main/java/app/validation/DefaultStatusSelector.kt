/*
 * Zero-argument function object that builds the default validation-status selector info from the
 * holder's default colors.
 */
package app.validation

import kotlin.jvm.internal.Lambda
import ru.gardetra.sbis.design.view.input.base.ValidationStatusAdapter
import ru.gardetra.sbis.design.view.input.base.utils.style.BaseStyleHolder

class DefaultStatusSelector(val adapter: ValidationStatusAdapter, val holder: BaseStyleHolder.StyleHolder) : Lambda<Any>(0),
    () -> Any {
    override fun invoke(): Any {
        // Unlike the other status selectors, this also passes the read-only default color and a
        // fixed true argument.
        return adapter.createValidationStatusSelectorInfo(
            holder.validationDefaultColor,
            holder.validationTextDefaultColor,
            holder.validationDefaultColorReadOnly,
            true
        )
    }
}
