package ru.gardetra.sbis.common.rx

import app.logging.rx.LoggingHook
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer
import org.reactivestreams.Publisher

/** Пишет в лог с тегом [tag] подписку, элементы, успех и ошибки потока. */
class LoggerTransformer<T>(@JvmField val tag: String) :
    FlowableTransformer<T, T>, ObservableTransformer<T, T>, SingleTransformer<T, T>, MaybeTransformer<T, T> {

    override fun apply(upstream: Flowable<T>): Publisher<T> = upstream
        .doOnSubscribe(LoggingHook(this, 0)::invoke)
        .doOnNext(LoggingHook(this, 1)::invoke)
        .doOnError(LoggingHook(this, 2)::invoke)

    override fun apply(upstream: Observable<T>): Observable<T> = upstream
        .doOnSubscribe(LoggingHook(this, 3)::invoke)
        .doOnNext(LoggingHook(this, 4)::invoke)
        .doOnError(LoggingHook(this, 6)::invoke)

    override fun apply(upstream: Single<T>): Single<T> = upstream
        .doOnSubscribe(LoggingHook(this, 5)::invoke)
        .doOnSuccess(LoggingHook(this, 7)::invoke)
        .doOnError(LoggingHook(this, 8)::invoke)

    override fun apply(upstream: Maybe<T>): Maybe<T> = upstream
        .doOnSubscribe(LoggingHook(this, 9)::invoke)
        .doOnSuccess(LoggingHook(this, 10)::invoke)
        .doOnError(LoggingHook(this, 11)::invoke)
}
