/*
 * Stores a Parcelable as an Intent extra under the key, as the intent writer of paramsKeySpec.
 */
package ru.gardetra.sbis.login.screens.invite.link.di

import android.content.Intent
import android.os.Parcelable

/**Вызвать [Intent.putExtra].*/
internal object PutParcelableToIntent : ((Intent, String, Parcelable) -> Unit) {
    override fun invoke(intent: Intent, key: String, value: Parcelable) {
        intent.putExtra(key, value)
    }
}
