package ru.gardetra.sbis.common.rx.consumer

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Обработчик ошибок подписок по умолчанию: пишет ошибку в лог.
 */
class FallbackErrorConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }

    companion object {
        @JvmField
        val DEFAULT = FallbackErrorConsumer()
    }
}
