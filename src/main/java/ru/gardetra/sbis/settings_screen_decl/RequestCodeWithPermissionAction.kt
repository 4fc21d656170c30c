package ru.gardetra.sbis.settings_screen_decl

import android.content.res.Resources

/**
 * Действие, выполняемое по результату запроса разрешений с кодом [requestCode].
 */
class RequestCodeWithPermissionAction(
    val requestCode: Int,
    val action: (Resources, Delegate, Array<out String>, IntArray) -> Unit
)
