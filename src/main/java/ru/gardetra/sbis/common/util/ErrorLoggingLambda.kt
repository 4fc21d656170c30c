package ru.gardetra.sbis.common.util

import io.reactivex.Observable
import timber.log.Timber

/**
 * Обработчик ошибки для [Observable.onErrorResumeNext]: логирует её и возвращает пустой [Observable].
 */
class ErrorLoggingLambda private constructor() : (Throwable) -> Observable<Any> {

    override fun invoke(throwable: Throwable): Observable<Any> {
        Timber.e(throwable)
        // The stream completes with no items instead of failing, so downstream never sees the
        // error.
        return Observable.empty()
    }

    companion object {
        /**
         * The constructor is private, so this shared instance is the only one.
         */
        val ERROR_HANDLER = ErrorLoggingLambda()
    }
}
