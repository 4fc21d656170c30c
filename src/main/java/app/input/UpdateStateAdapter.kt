/*
 * Adapts a no-argument callback to UpdateState, so onChange runs the wrapped function. Equality
 * and hashing follow the wrapped function object, so two adapters around the same function
 * instance compare equal, while adapters around separately created lambdas do not.
 */
package app.input

import kotlin.jvm.internal.FunctionAdapter
import ru.gardetra.sbis.design.view.input.base.utils.UpdateState

private class UpdateStateAdapter(
    private val reference: UpdateOnPropertiesChangedRef
) : UpdateState, FunctionAdapter {
    override val functionDelegate: Function<*> = reference

    override fun onChange() {
        reference.invoke()
    }

    override fun equals(other: Any?): Boolean =
        other is UpdateState && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
