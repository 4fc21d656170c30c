/*
 * Adapts an optional one-argument function to inputs shaped by a fixed integer kind: it unwraps
 * containers, maps lists or pair values, hands the function to a swipe-list view model, or turns a
 * Notification into an error or the function's Completable or Single.
 */
package app.rx.mapping

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Notification
import io.reactivex.Single
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView
import ru.gardetra.sbis.fendelix.util.swipestate.SwipeListVm

internal class RxDispatchFunction(
    private val kind: Int,
    private val delegate: ((Any?) -> Any?)?
) : (Any?) -> Any? {

    /**
     * Only kind 3 allows a null delegate; every other kind throws on null via !!.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            delegate!!.invoke((value as RxContainer).value)
            Unit
        }
        1 -> {
            delegate!!.invoke((value as RxContainer).value)
            Unit
        }
        2 -> {
            delegate!!.invoke((value as RxContainer).value)
            Unit
        }
        3 -> {
            delegate?.invoke(value as ValueSelectionInputView)
            Unit
        }
        4 -> (value as List<*>).map { item -> delegate!!.invoke(item) }
        // A list [(a, 1)] becomes [(a, f(1))], so keys pass through unchanged.
        5 -> (value as List<Pair<*, *>>).map { (key, pairValue) -> Pair(key, delegate!!.invoke(pairValue)) }
        6 -> {
            delegate!!.invoke(value)
            Unit
        }
        7 -> {
            delegate!!.invoke(value)
            // This kind returns the input, not Unit, unlike the other side-effect kinds.
            value
        }
        8 -> {
            delegate!!.invoke(value)
            Unit
        }
        9 -> (value as SwipeListVm).setItemInListChecker(delegate!!)
        // Error notifications skip the delegate; all kinds not matched above handle errors the
        // same way with Single.
        10 -> (value as Notification<*>).let { not ->
            if (not.isOnError) {
                Completable.error(not.error)
            } else {
                delegate!!.invoke(not.value) as CompletableSource
            }
        }
        else -> (value as Notification<*>).let {
            if (it.isOnError) {
                Single.error<Any>(it.error)
            } else {
                delegate!!.invoke(it.value) as Single<*>
            }
        }
    }

}
