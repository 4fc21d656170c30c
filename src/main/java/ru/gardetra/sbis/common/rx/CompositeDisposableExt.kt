/*
 * Delegates += to CompositeDisposable.add(). If the composite is already disposed, add() disposes
 * the incoming subscription at once instead of keeping it.
 */
package ru.gardetra.sbis.common.rx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Добавляет подписку в [CompositeDisposable] через `+=`. */
operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}
