/*
 * Stores a Parcelable in a Bundle under the key, as the bundle writer of paramsKeySpec.
 */
package ru.gardetra.sbis.login.screens.invite.link.di

import android.os.Bundle
import android.os.Parcelable

/**Вызвать [Bundle.putParcelable].*/
internal object PutParcelableToBundle : ((Bundle, String, Parcelable) -> Unit) {
    override fun invoke(bundle: Bundle, key: String, value: Parcelable) {
        bundle.putParcelable(key, value)
    }
}
