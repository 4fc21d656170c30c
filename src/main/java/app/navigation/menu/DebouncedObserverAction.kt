/*
 * Works on a DebouncedObserver's state by kind: kind 0 returns isDebounce, and any other kind
 * clears the flag and emits the pending value through the observer's subject.
 */
package app.navigation.menu

import ru.gardetra.sbis.design.navigation.view.DebouncedObserver

class DebouncedObserverAction(private val observer: DebouncedObserver, private val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return observer.isDebounce
            else -> {
                // Отправка отложенного значения и запоминание времени отправки
                observer.isDebounce = false
                // Time and lastValue are stored before onNext, so subscribers that react
                // synchronously already see the updated state.
                observer.lastEmitTime = System.currentTimeMillis()
                observer.lastValue = observer.pendingValue
                observer.subject.onNext(observer.pendingValue)
                return Unit
            }
        }
    }
}
