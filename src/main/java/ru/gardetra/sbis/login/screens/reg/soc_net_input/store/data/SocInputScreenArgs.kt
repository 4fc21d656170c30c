/*
 * Parcelable screen arguments carrying an optional full name and phone-or-email value, both null
 * unless given.
 */
package ru.gardetra.sbis.login.screens.reg.soc_net_input.store.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SocInputScreenArgs(
    val fio: String? = null,
    val phoneOrEmail: String? = null
) : Parcelable
