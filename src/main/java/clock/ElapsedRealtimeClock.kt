/*
 * Supplies the current time from SystemClock.elapsedRealtime as a plain Long-returning function.
 */
package clock

import android.os.SystemClock

object ElapsedRealtimeClock : (() -> Long) {
    override fun invoke(): Long = SystemClock.elapsedRealtime()
}
