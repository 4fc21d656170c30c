package ru.gardetra.sbis.login.common.utils.extentions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable

/** Передать подписку в [disposable]; предыдущая подписка в нём отменяется. */
fun Disposable.connect(disposable: SerialDisposable): Boolean = disposable.set(this)

/** Добавить подписку в [disposables]; отменится вместе с ними. */
fun Disposable.connect(disposables: CompositeDisposable): Boolean = disposables.add(this)
