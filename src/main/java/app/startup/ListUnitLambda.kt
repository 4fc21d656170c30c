/*
 * Supplies a shared callback that takes any list and does nothing.
 */
package app.startup

internal object ListUnitLambda : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {}
}
