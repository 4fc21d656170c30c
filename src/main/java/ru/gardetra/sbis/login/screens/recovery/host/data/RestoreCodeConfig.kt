package ru.gardetra.sbis.login.screens.recovery.host.data

import android.os.Parcelable

import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

/**
 * Configuration for restore code.
 *
 * @param title             screen title
 * @param topLabel          top message
 * @param recipientHint     hint for recipient
 * @param checkCodeInfo     info about code check
 * @param checkCodeByPhone  true if code should be checked via phone, false if email
 * @param recipient         recipient of the code
 */
@Parcelize
data class RestoreCodeConfig(
    @StringRes val title: Int,
    @StringRes val topLabel: Int,
    @StringRes val recipientHint: Int,
    @StringRes val checkCodeInfo: Int,
    val checkCodeByPhone: Boolean,
    val recipient: String
) : Parcelable
