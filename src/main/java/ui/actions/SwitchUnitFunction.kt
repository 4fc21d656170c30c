/*
 * Zero-argument function keyed by an index, with shared instances for the indices 0 to 8.
 */
package ui.actions

class SwitchUnitFunction(private val index: Int) : () -> Unit {

    companion object {
        val ACTION_0 = SwitchUnitFunction(0)
        val ACTION_1 = SwitchUnitFunction(1)
        val ACTION_2 = SwitchUnitFunction(2)
        val ACTION_3 = SwitchUnitFunction(3)
        val ACTION_4 = SwitchUnitFunction(4)
        val ACTION_5 = SwitchUnitFunction(5)
        val ACTION_6 = SwitchUnitFunction(6)
        val ACTION_7 = SwitchUnitFunction(7)
        val ACTION_8 = SwitchUnitFunction(8)
    }

    override fun invoke() {
        // Branches 0 through 7 all yield Unit, and other indices, 8 included, match no branch, so
        // invoking any instance has no effect.
        when (index) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> Unit
            4 -> Unit
            5 -> Unit
            6 -> Unit
            7 -> Unit
        }
    }
}
