package ru.gardetra.sbis.login.screens.recovery.host.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.screens.recovery.host.data.RestoreCodeConfig
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Роутер хоста восстановления пароля.
 */
interface RecoveryHostRouter : Router<Fragment> {
    fun enter()
    fun navigateBack()
    fun showChangeRecoveryTypePanel()
    fun showClarifyRecoveryTypePanel(phoneOrEmail: String, isPhone: Boolean)
    fun showNoContactsFragment()
    fun showErrorMessage(errorMessage: String?)
    fun showRequestCodePanel(config: RestoreCodeConfig)
    fun showInputFragment(userInfo: UserInfo)
    fun showChangeLoginFragment(loginList: ArrayList<UserInfo>)
    fun showEnterFragment(initLoginOrPhone: String?)
    fun showBlockedScreen(availableApps: HashSet<String>, userDomain: String?)
    fun showTwoAuthPanel(phone: String)
    fun showPhoneFillingScreen()
    fun closeMovablePanel()
}
