package com.arkivanov.essenty.parcelable

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf
import kotlin.reflect.KClass

/**
 * Creates a new instance of [ParcelableContainer].
 *
 * @param bundle an optional [Bundle] containing the most recently saved [Parcelable]
 * via [writeToParcel] function on one of the previous instances of this class. This value is re-saved
 * via [writeToParcel] function unless a new value is set via [set] function. This allows the class
 * clients (e.g. Activity) to pass the received bundle back when they re-instantiate the container,
 * even when they don't know anything about the hosted [Parcelable].
 */
class AndroidParcelableContainer(private var bundle: Bundle? = null) : ParcelableContainer {

    private var value: Parcelable? = null

    override fun <T : Parcelable> consume(clazz: KClass<out T>): T? {
        // A value given to set() wins over the bundle; the bundle's class loader is set from clazz
        // so the Parcelable can be unmarshalled.
        val value = value ?: bundle
            ?.apply { classLoader = clazz.java.classLoader }
            ?.getParcelable(KEY)

        // consume is one-shot: a second call returns null.
        this.value = null
        this.bundle = null

        @Suppress("UNCHECKED_CAST")
        return value as T?
    }

    override fun set(value: Parcelable?) {
        // Dropping the bundle keeps an old saved value from resurfacing after set(null).
        this.bundle = null
        this.value = value
    }

    /**
     * @suppress
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // An unconsumed bundle is written back as is, so state survives even if nobody read it.
        dest.writeBundle(value?.let { bundleOf(KEY to it) } ?: bundle)
    }

    /**
     * @suppress
     */
    override fun describeContents(): Int =
        0

    /**
     * @suppress
     */
    companion object CREATOR : Parcelable.Creator<AndroidParcelableContainer> {

        private const val KEY = "key"

        /**
         * No class loader is passed here; consume supplies it later.
         */
        @SuppressLint("ParcelClassLoader")
        override fun createFromParcel(parcel: Parcel): AndroidParcelableContainer =
            AndroidParcelableContainer(parcel.readBundle())

        override fun newArray(size: Int): Array<AndroidParcelableContainer?> =
            arrayOfNulls(size)
    }
}
