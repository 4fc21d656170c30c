/*
 * Callback that only checks its argument's type and discards it. FLOAT_INSTANCE casts to Number
 * and BOOLEAN_INSTANCE to Boolean, so a value of another type fails the cast.
 */
package app.callbacks3

class UnitValueConsumer private constructor(private val mode: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> value as Number
            else -> value as Boolean
        }
    }

    companion object {
        val FLOAT_INSTANCE: UnitValueConsumer = UnitValueConsumer(0)
        val BOOLEAN_INSTANCE: UnitValueConsumer = UnitValueConsumer(1)
    }
}
