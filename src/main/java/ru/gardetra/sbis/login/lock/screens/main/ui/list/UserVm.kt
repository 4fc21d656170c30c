/*
 * Holds what one user row shows: full name, photo data and an optional background drawable.
 */
package ru.gardetra.sbis.login.lock.screens.main.ui.list

import android.graphics.drawable.Drawable
import ru.gardetra.sbis.design.profile_decl.person.PersonData

internal data class UserVm(
    val fullname: String,
    val photoData: PersonData,
    val background: Drawable?,
)
