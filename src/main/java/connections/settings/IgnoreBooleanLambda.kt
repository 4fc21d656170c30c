/*
 * Casts the argument to Boolean, throwing on anything else, and discards it.
 */
package connections.settings

object IgnoreBooleanLambda : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        value as Boolean
    }
}
