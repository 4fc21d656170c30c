/*
 * Function object that logs any throwable it receives through Timber at error level.
 */
package authsettings.ui

import timber.log.Timber

internal object LogErrorAction : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable)
    }
}
