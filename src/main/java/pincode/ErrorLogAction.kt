/*
 * Error handler whose behaviour depends on mode: mode 0 logs the throwable through Timber, and
 * every other mode drops it.
 */
package pincode

import timber.log.Timber

class ErrorLogAction(private val mode: Int) :
    (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) = when (mode) {
        0 -> Timber.e(throwable)
        else -> Unit
    }

    companion object {

        val logging = ErrorLogAction(0)
        val noOp = ErrorLogAction(1)
    }
}
