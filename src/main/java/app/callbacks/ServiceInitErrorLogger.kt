/*
 * Logs a Timber warning naming the service class whose onCreate ran despite failed initialisation,
 * plus the error text.
 */
package app.callbacks

import android.app.Service
import util.StringFormatter
import timber.log.Timber

object ServiceInitErrorLogger : (Service, String) -> Unit {
    override fun invoke(service: Service, error: String) {
        Timber.w(StringFormatter.concat(service.javaClass.simpleName, "#onCreate called, but init failed with ", error))
    }
}
