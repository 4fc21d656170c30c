/*
 * A shared, stateless no-op action that always returns Unit.
 */
package stubs

internal object UnitAction : () -> Any? {

    override operator fun invoke(): Any? = Unit
}
