/*
 * Publishes the current calendar day as one shared stream that emits only when the day actually
 * changes. Time-tick, time-change and timezone-change broadcasts push a fresh Calendar into a
 * BehaviorSubject, and repeats within the same day are dropped. The broadcast receiver is
 * registered on the first subscription and unregistered when the last subscriber disposes. The
 * subject is seeded with the current time if it is still empty when someone subscribes.
 */
package ru.gardetra.sbis.common.util

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar
import javax.inject.Inject
import ru.gardetra.sbis.entrypoint_guard.bcr.EntryPointBroadcastReceiver

/**
 * Observer that notifies when date is changed.
 */
class DateChangeObserver @Inject constructor(context: Context) {

    internal val appContext = context.applicationContext

    /**
     * Filter to subscribe on date change broadcasts
     */
    internal val timeChangeFilter = IntentFilter().apply {
        addAction(Intent.ACTION_TIME_TICK) // sent every minute
        addAction(Intent.ACTION_TIMEZONE_CHANGED)
        addAction(Intent.ACTION_TIME_CHANGED)
    }

    /**
     * Receiver to notify of the date change
     */
    internal val timeChangeReceiver = object : EntryPointBroadcastReceiver() {

        // Every minute tick emits here; same-day values are filtered out later in the chain.
        override fun onReady(context: Context, intent: Intent) {
            dateSubject.onNext(Calendar.getInstance())
        }
    }

    /**
     * Subject to emit new dates
     */
    internal val dateSubject = BehaviorSubject.create<Calendar>()

    /**
     * Because the register and unregister hooks sit before share, they run once per shared
     * connection, while the seeding hook after share runs for every subscriber.
     */
    private val dateChanges: Observable<Calendar> = dateSubject
        .distinctUntilChanged { first, second -> isTheSameDay(first, second) }
        .doOnSubscribe { subscribeToDateChanges() }
        .doOnDispose { unsubscribeFromDateChanges() }
        .share()
        .doOnSubscribe { if (dateSubject.value == null) dateSubject.onNext(Calendar.getInstance()) }

    /**
     * Latest value of the date
     */
    val latestValue: Calendar
        get() = dateSubject.value ?: Calendar.getInstance()

    /**
     * Observable that emits date changes
     */
    fun observeDateChanges(): Observable<Calendar> = dateChanges

    /**
     * Both fields are compared, since the same day-of-year number recurs in different years.
     */
    private fun isTheSameDay(first: Calendar, second: Calendar): Boolean =
        first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
            first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)

    private fun subscribeToDateChanges() {
        appContext.registerReceiver(timeChangeReceiver, timeChangeFilter)
    }

    /**
     * This must pair with the registration in subscribeToDateChanges, because unregistering a
     * receiver that was never registered throws.
     */
    private fun unsubscribeFromDateChanges() {
        appContext.unregisterReceiver(timeChangeReceiver)
    }
}
