/*
 * Logs begin, intermediate and end lines for one timed call under a fixed tag, measuring with
 * System.nanoTime from construction or from the last resetStartTime. A random unsigned number in
 * each line's prefix lets the lines of one instance be matched when calls overlap.
 */
package ru.gardetra.sbis.barcodereader.view

import timber.log.Timber

import kotlin.random.Random
import kotlin.random.nextUInt

class PerformanceLogger @JvmOverloads constructor(className: String, methodName: String) {
    private var startTimeNanos = System.nanoTime()
    private val logPrefix = "[${Random.nextUInt()}] $className.$methodName"
    private val tag = "PERFORMANCE_TAG"
    private val nanosPerMillis = 1_000_000

    init {
        Timber.tag(tag).i("$logPrefix begin")
    }

    fun endTimestamp(){
        // Integer division truncates, so 1_999_999 ns logs as 1 ms.
        val timeDiff = (System.nanoTime() - startTimeNanos) / nanosPerMillis
        Timber.tag(tag).i("$logPrefix end. Takes {$timeDiff} ms")
    }

    fun intermediateTimestamp(comment:String){
        val timeDiff = (System.nanoTime() - startTimeNanos) / nanosPerMillis
        Timber.tag(tag).i("$logPrefix intermediate {$comment}. Left {$timeDiff} ms from begin")
    }

    fun resetStartTime(){
        startTimeNanos = System.nanoTime()

    }
}
