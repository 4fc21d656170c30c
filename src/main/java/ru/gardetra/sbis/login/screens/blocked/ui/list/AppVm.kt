/*
 * Holds one app row's data and tap action; its data-class equality over all fields serves as the
 * list's content check.
 */
package ru.gardetra.sbis.login.screens.blocked.ui.list

import android.graphics.drawable.Drawable
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * VM одного приложения на экране блокировки.
 *
 */
internal data class AppVm(
    val name: String,
    val photoData: PhotoData,
    val isIconShown: Boolean,
    val background: Drawable?,
    val clickAction: (() -> Unit)? = null
) {

    /**
     * No-op when clickAction is null.
     */
    fun onClick() {
        clickAction?.invoke()
    }

}
