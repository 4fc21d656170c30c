package ru.gardetra.sbis.common.util

import androidx.core.content.ContextCompat
import io.reactivex.disposables.Disposable
import java.util.Calendar

/**
 * Действие для [DateChangeObserver]: в режиме 0 регистрирует приёмник смены времени,
 * в остальных режимах отправляет текущую дату в [DateChangeObserver.dateSubject].
 */
class DateChangeLambda internal constructor(private val observer: DateChangeObserver, private val mode: Int) : (Disposable) -> Unit {

    /**
     * The Disposable argument is ignored.
     */
    override fun invoke(unused: Disposable) {
        when(mode) {
            // Mode 0 only registers the non-exported receiver; every other mode emits the current
            // Calendar instead.
            0 -> ContextCompat.registerReceiver(
                observer.appContext, observer.timeChangeReceiver, observer.timeChangeFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            else -> observer.dateSubject.onNext(Calendar.getInstance())
        }
    }
}
