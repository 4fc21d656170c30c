/*
 * Shared callback that accepts any value, including null, and ignores it.
 */
package app.common.callback

class NoOpUnitCallback : (Any?) -> Unit {
    override fun invoke(value: Any?) {}

    companion object {
        val instance: NoOpUnitCallback = NoOpUnitCallback()
    }
}
