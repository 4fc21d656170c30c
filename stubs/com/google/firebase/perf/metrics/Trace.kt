// Stand-in for Firebase Performance's trace: measures the time between start and stop.
package com.google.firebase.perf.metrics

import android.os.SystemClock
import com.google.firebase.perf.FirebasePerformance

class Trace(val name: String) {
    private var startedAt = -1L

    /** Duration in milliseconds once stopped, -1 before. */
    var durationMs = -1L
        private set

    fun start() {
        if (startedAt < 0) startedAt = SystemClock.elapsedRealtime()
    }

    fun stop() {
        if (startedAt < 0 || durationMs >= 0) return
        durationMs = SystemClock.elapsedRealtime() - startedAt
        FirebasePerformance.record(this)
    }
}
