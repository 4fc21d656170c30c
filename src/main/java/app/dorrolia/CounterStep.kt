/*
 * Counter step that returns 0 when the item's time exceeds 1000 and acc isn't 0, otherwise acc
 * plus one.
 */
package app.dorrolia

import io.reactivex.schedulers.Timed

internal object CounterStep : (Int?, Timed<*>) -> Int {
    override fun invoke(acc: Int?, timed: Timed<*>): Int =
        if (timed.time() > 1000L && (acc == null || acc != 0)) 0 else acc!! + 1
}
