package ru.gardetra.sbis.common.util

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Single LiveData потрошеная
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {
    companion object {
        private const val TAG = "SingleLiveEvent"
    }

    /**
     * Set by every setValue and cleared by the first wrapped observer that delivers, so each value
     * reaches at most one observer once.
     */
    internal val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // Only the first observer to win compareAndSet receives the value; others skip it.
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }
        // An observer added later does not get the stored value replayed if it was already
        // consumed.
        super.observe(owner, { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    /**
     * Использовать данный метод для обновления данных LiveData при наличии единственного подписчика
     * на события обновления.
     */
    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    /**
     * Использовать данный метод для высвобождения событий в LiveData (эквивалент setValue(null))
     */
    @MainThread
    fun call() {
        // Observers receive null, so they must accept a null value.
        value = null
    }

    /**
     * Повторно отправляет текущее значение через [setValue].
     */
    @MainThread
    fun notifyObservers() {
        // Re-arms pending so the current value is delivered once more.
        setValue(value)
    }
}
