/*
 * Parcelable screen settings passed in fragment arguments: whether the OK button shows, the action
 * type, and the toolbar title resource.
 */
package ru.gardetra.sbis.login.change_password.presentation

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChangePasswordConfig(
    val showOkButton: Boolean,
    val actionType: ActionType,
    @StringRes val toolbarText: Int
) : Parcelable
