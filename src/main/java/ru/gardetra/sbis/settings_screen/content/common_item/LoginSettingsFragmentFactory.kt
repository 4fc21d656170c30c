package ru.gardetra.sbis.settings_screen.content.common_item

import android.content.Context
import androidx.fragment.app.Fragment

import ru.gardetra.sbis.settings_screen.contract.SettingsScreenDependency
import ru.gardetra.sbis.verification_decl.LoginSettingsInterface

/**
 * RU Создаёт фрагмент настроек входа для текущего аккаунта.
 * EN Creates the login settings fragment for the current account.
 * [dependency] зависимости настроек.
 * [dependency] settings dependencies.
 * [loginSettingsInterface] источник фрагмента настроек входа.
 * [loginSettingsInterface] provider of the login settings fragment.
 */
internal class LoginSettingsFragmentFactory(
    private val dependency: SettingsScreenDependency,
    private val loginSettingsInterface: LoginSettingsInterface,
    private val permitLoginViaQr: Boolean
) : (Context, Boolean) -> Fragment {

    override fun invoke(context: Context, permitLoginViaQr: Boolean): Fragment {
        // With no current account the user id passed is 0. The parameter and the constructor flag
        // share a name: the call argument goes first and the constructor value second, so swapping
        // them changes behaviour.
        return loginSettingsInterface.getLoginSettingsFragment(
            dependency.currentAccount?.userId ?: 0, permitLoginViaQr, this.permitLoginViaQr
        )
    }
}
