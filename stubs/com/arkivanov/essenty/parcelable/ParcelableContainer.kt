// Stand-in for essenty's parcelable module (1.x, not served): the container interface that the first commit's
// AndroidParcelableContainer implements, and the factory that makes one.
package com.arkivanov.essenty.parcelable

import android.os.Parcelable
import kotlin.reflect.KClass

/**
 * Хранит одно [Parcelable]-значение; [consume] отдаёт его один раз.
 */
interface ParcelableContainer : Parcelable {

    fun <T : Parcelable> consume(clazz: KClass<out T>): T?

    fun set(value: Parcelable?)
}

fun ParcelableContainer(value: Parcelable? = null): ParcelableContainer =
    AndroidParcelableContainer().apply { set(value) }
