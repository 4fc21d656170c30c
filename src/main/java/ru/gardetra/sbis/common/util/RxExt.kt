package ru.gardetra.sbis.common.util

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Добавляет подписку в [disposables]. */
fun Disposable.storeIn(disposables: CompositeDisposable): Disposable = also { disposables.add(it) }
