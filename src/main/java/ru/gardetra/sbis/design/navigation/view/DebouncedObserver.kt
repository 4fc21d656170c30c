/*
 * Rate-limits incoming values so that at most one reaches the consumer per windowDuration
 * milliseconds, keeping only the latest value seen during a wait. Values come in through onChanged
 * or accept and are wrapped into a one-element list, or an empty list for null. That list is
 * pushed into the subject, whose subscriber hands each element to the consumer. onChanged and the
 * main-thread timer callback share the pending flag, lastEmitTime and both lists.
 */
package ru.gardetra.sbis.design.navigation.view

import androidx.lifecycle.Observer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class DebouncedObserver<T : Any?>(consumer: Consumer<T>, private val windowDuration: Long, errorConsumer: Consumer<Throwable>) : Observer<T?>, Consumer<T?>, Disposable {

    /**
     * Delegates with longWindowDuration as the only window.
     */
    @Deprecated("Конструктор для обратной совместимости")
    constructor(consumer: Consumer<T>, longWindowDuration: Long, errorConsumer: Consumer<Throwable>, shortWindowDuration: Long = longWindowDuration)
            : this(consumer, longWindowDuration, errorConsumer)

    private val subject = PublishSubject.create<List<T>>()
    private val disposables = CompositeDisposable()
    /**
     * Holds at most one timer; set disposes the previous one.
     */
    private val timerDisposable = SerialDisposable()

    private var pending = false
    private var lastEmitTime = 0L

    private var lastEmitted: List<T> = emptyList()
    private var pendingEvents: List<T> = emptyList()

    init {
        disposables.addAll(
                subject.subscribe({ events ->
                    events.forEach { event ->
                        try {
                            consumer.accept(event)
                        } catch (error: Throwable) {
                            // Reporting here keeps the subject subscription alive, so later events
                            // are still delivered.
                            errorConsumer.accept(error)
                        }
                    }
                }, errorConsumer),
                timerDisposable
        )
    }

    override fun accept(t: T?) = onChanged(t)

    override fun dispose() = disposables.dispose()

    override fun isDisposed(): Boolean = disposables.isDisposed

    override fun onChanged(event: T?) {
        val isPending = pending
        // A value equal to the last emitted one, arriving while no wait runs, is re-sent at once
        // without moving lastEmitTime.
        if (!isPending && lastEmitted.isNotEmpty() && event == lastEmitted.first()) {
            //Такое событие уже было отправлено в текущей очереди
            subject.onNext(lastEmitted)
            return
        }
        val currentTime = System.currentTimeMillis()
        // On the first call lastEmitTime is 0, so elapsed is the whole clock value and the event
        // goes out immediately.
        val elapsed = abs(currentTime - lastEmitTime)
        when {
            //Ожидание уже запущено и окно не истекло - запоминаем последнее событие
            pending && elapsed < windowDuration ->
                pendingEvents = if (event == null) emptyList() else listOf(event)

            // окно истекло, событие отправляется сразу
            elapsed >= windowDuration -> {
                pending = false
                lastEmitTime = currentTime
                lastEmitted = if (event == null) emptyList() else listOf(event)

                subject.onNext(lastEmitted)
            }

            else -> {// старт ожидания
                // Example: window 500, last emit at 1000, event at 1200 starts a 300 ms timer; an
                // event at 1400 replaces it, and about 1500 the 1400 event is delivered.
                val untilCanEmit = windowDuration - elapsed
                pending = true
                pendingEvents = if (event == null) emptyList() else listOf(event)

                val disposable = Observable.timer(untilCanEmit, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter {
                            // Drops the tick if a direct emission already cleared pending.
                            pending
                        }
                        .subscribe {
                            pending = false
                            lastEmitTime = System.currentTimeMillis()
                            lastEmitted = pendingEvents
                            subject.onNext(pendingEvents)
                        }

                timerDisposable.set(disposable)
            }
        }
    }
}
