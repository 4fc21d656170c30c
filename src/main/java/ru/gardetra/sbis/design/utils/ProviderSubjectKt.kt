@file:JvmName("ProviderSubjectKt")

package ru.gardetra.sbis.design.utils

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Фабрика для создания [ProviderSubject] над [Observable]
 *
 * @param setter делегат значения
 * @return обертка над [Observable] с делегированным свойством [ProviderSubject.value]
 */
fun <T> Observable<T>.subjectProvider(setter: ReadWriteProperty<Any?, T>): ProviderSubject<T> =
        ProviderSubject(this, setter)

/**
 * Фабрика для создания [ProviderSubject]
 *
 * @return обертка с делегированным свойством [ProviderSubject.value]
 */
fun <T> subjectProvider(subject: BehaviorSubject<T>): ProviderSubject<T> = ProviderSubject(subject, object : ReadWriteProperty<Any?, T> {
    // Returns null while the subject has no value yet, even when T is non-null.
    @Suppress("UNCHECKED_CAST") override fun getValue(thisRef: Any?, property: KProperty<*>): T = subject.value as T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // RxJava forbids null in onNext, so a null assignment is ignored and the previous value
        // stays.
        if (value != null) {
            subject.onNext(value)
        }
    }
})
