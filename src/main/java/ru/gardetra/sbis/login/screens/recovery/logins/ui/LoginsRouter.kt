/*
 * Sends navigation from the logins screen to the parent host fragment, which opens the screen
 * where the user enters the secret code.
 */
package ru.gardetra.sbis.login.screens.recovery.logins.ui

import javax.inject.Inject
import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Роутер для [LoginsFragment].
 */
internal class LoginsRouter @Inject constructor() : FragmentRouter() {

    /**
     * Показать следующий экран, на котором вводится секретный код.
     */
    fun showInputFragment(userInfo: UserInfo) {
        // The parent fragment must be a RecoveryHostFragment; any other parent makes the cast
        // throw a ClassCastException.
        execute { (requireParentFragment() as RecoveryHostFragment).showInputFragment(userInfo) }
    }
}
