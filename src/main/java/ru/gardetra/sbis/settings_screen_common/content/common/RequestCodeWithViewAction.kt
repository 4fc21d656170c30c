package ru.gardetra.sbis.settings_screen_common.content.common

import android.content.Intent
import android.content.res.Resources
import ru.gardetra.sbis.settings_screen_decl.Delegate

/**
 * Действие над view элемента по результату запроса с кодом [requestCode] (или по подтверждению диалога с тегом [tag]).
 */
class RequestCodeWithViewAction<VIEW>(
    val requestCode: Int?,
    val tag: String? = null,
    val action: (Resources, Delegate, Intent?, VIEW) -> Unit
)
