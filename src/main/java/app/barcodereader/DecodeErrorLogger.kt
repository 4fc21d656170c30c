/*
 * Logs a decode failure as a warning with its stack trace.
 */
package app.barcodereader

import timber.log.Timber

internal object DecodeErrorLogger : Function1<Throwable, Unit> {

    override fun invoke(p0: Throwable) {
        Timber.w(p0, "CaptureFragment: Handle exception when decode image. Continue processing")
    }
}
