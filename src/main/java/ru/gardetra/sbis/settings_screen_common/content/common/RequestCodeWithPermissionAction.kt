package ru.gardetra.sbis.settings_screen_common.content.common

import android.content.res.Resources
import ru.gardetra.sbis.settings_screen_decl.Delegate

/**
 * Действие над view элемента по результату запроса разрешений с кодом [requestCode].
 */
class RequestCodeWithPermissionAction<VIEW>(
    val requestCode: Int,
    val action: (Resources, Delegate, Array<out String>, IntArray, VIEW) -> Unit
)
