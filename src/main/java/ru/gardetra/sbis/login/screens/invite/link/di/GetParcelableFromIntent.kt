/*
 * Reads InviteParams from an Intent's extras for paramsKeySpec.
 */
package ru.gardetra.sbis.login.screens.invite.link.di

import android.content.Intent
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.login.screens.invite.data.InviteParams

/**Вызвать [getParcelableUniversally] для дополнительных данных [Intent].*/
internal object GetParcelableFromIntent : ((Intent, String) -> InviteParams?) {
    /**
     * With no extras this returns null without looking up the key.
     */
    override fun invoke(intent: Intent, key: String) = intent.extras?.run {
        getParcelableUniversally(key, InviteParams::class.java)
    }
}
