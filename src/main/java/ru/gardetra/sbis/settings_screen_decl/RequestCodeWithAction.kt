package ru.gardetra.sbis.settings_screen_decl

import android.content.Intent
import android.content.res.Resources

/**
 * Действие, выполняемое по результату запроса с кодом [requestCode] (или по подтверждению диалога с тегом [tag]).
 */
class RequestCodeWithAction(
    val requestCode: Int?,
    val tag: String? = null,
    val action: (Resources, Delegate, Intent?) -> Unit
)
