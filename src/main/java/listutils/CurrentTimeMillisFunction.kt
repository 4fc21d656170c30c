/*
 * Supplies wall-clock time in milliseconds as a reusable no-argument function.
 */
package listutils

class CurrentTimeMillisFunction : Function0<Long> {

    companion object {
        val instance = CurrentTimeMillisFunction()
    }

    override fun invoke(): Long = System.currentTimeMillis()
}
