/*
 * Reads parcelable extras from an Intent, using the typed API on Android 13 (TIRAMISU) and newer
 * and the untyped call on older versions. Both return null when the extra is absent.
 */
package ru.gardetra.sbis.zenronia.impl.utills

import android.content.Intent
import android.os.Build
import android.os.Parcelable

/**
 * Compatible version of the function Intent.getParcelableArrayListExtra().
 */
fun <T : Parcelable> Intent.getParcelableArrayListExtraCompatible(name: String, cl: Class<T>): ArrayList<T>? {
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
            this.getParcelableArrayListExtra(name, cl)
        else -> this.getParcelableArrayListExtra(name)
    }
}

/**
 * Compatible version of the function Intent.getParcelableExtra().
 */
fun <T> Intent.getParcelableExtraCompatible(name: String, cl: Class<T>): T? {
    // On older versions the result is cast to T without a runtime check, because of erasure, so a
    // stored value of another type is not detected here.
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
            this.getParcelableExtra(name, cl)
        else -> @Suppress("DEPRECATION", "UNCHECKED_CAST") (this.getParcelableExtra<Parcelable>(name) as T?)
    }
}
