package ru.gardetra.sbis.login.screens.recovery.host.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Information about user.
 *
 * @property login users login.
 * @property id users id.
 */
@Parcelize
data class UserInfo(
    val login: String,
    val id: Int
) : Parcelable
