/*
 * Runs CoreInitializerImpl.initAfterLoadApplication on the IO dispatcher inside an async trace
 * section. Any Throwable it throws is logged rather than rethrown.
 */
package app.platform.startup

import androidx.tracing.Trace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.platform.generated.CoreInitializerImpl
import timber.log.Timber

object PlatformInitTraceCoroutine {
    suspend operator fun invoke() {
        val traceName = "PlatformInitializer#doAfterInit"
        // Int.MIN_VALUE
        val traceCookie = 0x80000000.toInt()
        // Begin and end must use the same name and cookie to pair up. The finally closes the
        // section even when withContext exits by cancellation.
        Trace.beginAsyncSection(traceName, traceCookie)
        try {
            withContext(Dispatchers.IO) {
                try {
                    CoreInitializerImpl.initAfterLoadApplication()
                } catch (e: Throwable) {
                    Timber.e(e, "Error during initAfterLoadApplication")
                }
            }
        } finally {
            Trace.endAsyncSection(traceName, traceCookie)
        }
    }
}
