package ru.gardetra.sbis.common.util

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable

/** Добавляет подписку в [disposables]. */
fun Disposable.storeIn(disposables: CompositeDisposable): Disposable = also { disposables.add(it) }

/** Кладёт подписку в [disposable], отменяя предыдущую. */
fun Disposable.storeIn(disposable: SerialDisposable): Disposable = also { disposable.set(it) }
