/*
 * Reads InviteParams from a Bundle under the given key for paramsKeySpec.
 */
package ru.gardetra.sbis.login.screens.invite.link.di

import android.os.Bundle
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.login.screens.invite.data.InviteParams

/**Вызвать [getParcelableUniversally].*/
internal object GetParcelableFromBundle : ((Bundle, String) -> InviteParams?) {
    /**
     * The result is nullable when nothing is stored under the key.
     */
    override fun invoke(bundle: Bundle, key: String) = bundle.getParcelableUniversally(key, InviteParams::class.java)
}
