/*
 * Supplies a lambda that, each time it is called, builds an Rx scheduler over a new fixed pool of
 * 48 threads created by an RxThreadFactory.
 */
package app.init

import io.reactivex.internal.schedulers.RxThreadFactory
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

/**
 * Переопределение действий, связанных с настройкой rx-шедулеров.
 */
object RxSchedulerProvider {
    @JvmField
    val scheduler = {
        Schedulers.from(
            Executors.newFixedThreadPool(
                48,
                RxThreadFactory("SbisRxCachedThreadScheduler")
            )
        )
    }
}
