// Stand-in for Firebase Performance (no registry here serves it): traces are timed locally and kept in memory, nothing is sent.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {

    companion object {
        private val finished = mutableListOf<Trace>()

        /** Creates and starts a trace named [traceName]. */
        @JvmStatic
        fun startTrace(traceName: String): Trace = Trace(traceName).also { it.start() }

        /** Traces stopped so far, oldest first. */
        @JvmStatic
        fun finishedTraces(): List<Trace> = synchronized(finished) { finished.toList() }

        internal fun record(trace: Trace) {
            synchronized(finished) { finished.add(trace) }
        }
    }
}
