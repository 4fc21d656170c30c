/*
 * Runs actions on the Android main thread, either at once or after a delay, through a Handler,
 * RxJava Completables or a coroutine scope.
 */
package ru.gardetra.sbis.common.util

import android.os.Handler
import android.os.Looper
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * Утилиты для выполнения действий в рамках основного потока.
 */

fun runOnUi(action: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        action.invoke()
    } else {
        // Off the main thread, the action is queued, so it runs after this call returns.
        Handler(Looper.getMainLooper()).post(action)
    }
}

/**
 * The delay is in milliseconds, and disposing the returned Disposable before the timer fires
 * cancels the action.
 */
fun delayRun(delay: Long = 150L, action: () -> Unit): Disposable {
    return Completable.timer(delay, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(action)
}

fun runOnUiThread(action: () -> Unit): Disposable {
    return Completable.fromRunnable(action)
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe()
}

fun CoroutineScope.delayRun(
    delay: Long = 150L, action: () -> Unit
) {
    // The action runs on the scope's dispatcher, which need not be the main thread.
    launch {
        delay(delay)
        action.invoke()
    }
}
