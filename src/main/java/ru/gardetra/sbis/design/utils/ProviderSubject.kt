package ru.gardetra.sbis.design.utils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlin.properties.ReadWriteProperty

/**
 * Обертка над [Observable] с делегированным свойством [value]
 *
 * @param observable источник значений
 * @param setter делегат значения
 */
class ProviderSubject<T>(
    val observable: Observable<T>,
    val setter: ReadWriteProperty<Any?, T>
) {
    /**
     * Значение, читаемое и устанавливаемое через [setter].
     */
    var value: T by setter

    /**
     * Установка нового значения.
     */
    fun onNext(value: T) {
        // Goes through the setter delegate. Whether the observable emits depends on that delegate;
        // the BehaviorSubject variant drops null values.
        this.value = value
    }

    /**
     * @see [Observable.subscribe]
     */
    fun subscribe(subscribe: Consumer<in T>): Disposable =
        observable.subscribe(subscribe)

    /**
     * @see [Observable.subscribe]
     */
    fun subscribe(subscribe: (T) -> Unit): Disposable =
        observable.subscribe(subscribe)
}
