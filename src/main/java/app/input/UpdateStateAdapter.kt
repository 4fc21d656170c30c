/*
 * Adapts an UpdateOnPropertiesChangedRef to the UpdateState callback, so each onChange call
 * invokes that reference.
 */
package app.input

import kotlin.jvm.internal.FunctionAdapter
import ru.gardetra.sbis.design.view.input.base.utils.UpdateState

private class UpdateStateAdapter(
    private val reference: UpdateOnPropertiesChangedRef
) : UpdateState, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = reference

    override fun onChange() {
        reference.invoke()
    }

    /**
     * Two adapters wrapping equal references compare equal, and hashCode uses the same delegate so
     * both stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is UpdateState && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
