/*
 * Shared stateless callback that does nothing and returns Unit, for places that need a no-op
 * action.
 */
package app.callbacks3

object EmptyUnitAction : () -> Unit {

    override fun invoke() {
        // No-op
    }
}
