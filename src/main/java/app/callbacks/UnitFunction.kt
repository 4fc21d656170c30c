/*
 * Does nothing when invoked, whatever its mode; the companion holds ready instances built with
 * modes 0 and 1.
 */
package app.callbacks

import kotlin.Unit

class UnitFunction(private val mode: Int) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        when (mode) {
            0 -> Unit
            else -> Unit
        }
    }

    companion object {
        @JvmField
        val MODE_ZERO = UnitFunction(0)

        @JvmField
        val MODE_ONE = UnitFunction(1)
    }
}
