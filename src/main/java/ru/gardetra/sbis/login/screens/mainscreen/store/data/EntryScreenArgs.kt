/*
 * Parcelable entry-screen arguments; every field has a default, so an empty constructor works.
 */
package ru.gardetra.sbis.login.screens.mainscreen.store.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class EntryScreenArgs(
    val isAfterExit: Boolean = false,
    val isFromLockScreen: Boolean = false,
    val isAutoCalled: Boolean = false,
    val phone: String? = null,
    val isWithBackArrow: Boolean = false
) : Parcelable {

    fun shouldDrawArrow(): Boolean {
        // && binds before ||, so this is true with isWithBackArrow alone, or with both lock-screen
        // and after-exit flags.
        return isWithBackArrow || isFromLockScreen && isAfterExit
    }
}
