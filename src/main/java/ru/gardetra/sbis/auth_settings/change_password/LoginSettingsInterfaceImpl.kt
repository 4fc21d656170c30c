package ru.gardetra.sbis.auth_settings.change_password

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.auth_settings.change_password.presentation.SettingsChangePasswordFragment
import ru.gardetra.sbis.auth_settings.host.SettingsHostFragment
import ru.gardetra.sbis.login.change_password.R as ResourceIds
import ru.gardetra.sbis.login.change_password.presentation.ActionType
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig
import ru.gardetra.sbis.verification_decl.LoginSettingsInterface

/**
 * Имплементация фасада настроек логина и пароля [LoginSettingsInterface].
 */
internal class LoginSettingsInterfaceImpl : LoginSettingsInterface {

    /** @SelfDocumented */
    override fun getChangePasswordFragment(userId: Int): Fragment =
        SettingsChangePasswordFragment.newInstance(
            userId,
            ChangePasswordConfig(
                showOkButton = true,
                actionType = ActionType.CHANGE,
                toolbarText = ResourceIds.string.change_password_label
            )
        )

    /** @SelfDocumented */
    override fun getLoginSettingsFragment(
        userId: Int,
        withNavigation: Boolean,
        withChangePassword: Boolean
    ): Fragment = SettingsHostFragment.newInstance(userId, withNavigation, withChangePassword)
}
