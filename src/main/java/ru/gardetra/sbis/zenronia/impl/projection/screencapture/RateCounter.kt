/*
 * Counts the events whose timestamps fall within the last timeWindow milliseconds, kept in a ring
 * buffer of timeWindow slots.
 */
package ru.gardetra.sbis.zenronia.impl.projection.screencapture

class RateCounter(private val timeWindow: Int = Companion.FRAMERATE, capacity: Int = 60) {
    
    private val timestamps = LongArray(timeWindow) { 0L }
    private var startIndex = 0
    private var endIndex = 0

    fun event() {
        timestamps[endIndex++ % timestamps.size] = System.currentTimeMillis()
        // Moves startIndex past stale entries: events at 100, 600 and 1300 ms with timeWindow 1000
        // drop the 100 ms one, so frequency is 2.
        while (timestamps[startIndex % timestamps.size] < System.currentTimeMillis() - timeWindow) {
            startIndex++
        }
    }

    val frequency: Int
        get() = endIndex - startIndex

    companion object {
        private const val FRAMERATE = 1000
    }
}
