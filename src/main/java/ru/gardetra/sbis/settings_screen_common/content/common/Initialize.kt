package ru.gardetra.sbis.settings_screen_common.content.common

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.settings_screen_decl.Delegate

/**
 * Инициализация view элемента при показе экрана; [dispose] освобождает начатое ею.
 */
fun interface Initialize<VIEW> {
    fun invoke(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate, view: VIEW)

    fun dispose() = Unit
}
