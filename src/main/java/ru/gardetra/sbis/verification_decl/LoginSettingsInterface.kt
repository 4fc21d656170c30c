package ru.gardetra.sbis.verification_decl

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фасад настроек логина и пароля.
 */
interface LoginSettingsInterface : Feature {

    /** Экран смены пароля пользователя [userId]. */
    fun getChangePasswordFragment(userId: Int): Fragment

    /** Экран настроек входа пользователя [userId]. */
    fun getLoginSettingsFragment(userId: Int, withNavigation: Boolean, withChangePassword: Boolean): Fragment
}
