/*
 * No-op callback that accepts Unit and does nothing, shared through the companion instance.
 */
package app.plugin

class UnitIgnoringFunction : (Unit) -> Unit {
    override fun invoke(value: Unit) {}
    companion object {
        val instance = UnitIgnoringFunction()
    }
}
