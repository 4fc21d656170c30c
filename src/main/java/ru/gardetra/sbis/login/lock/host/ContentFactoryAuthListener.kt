package ru.gardetra.sbis.login.lock.host

import ru.gardetra.sbis.login.common.auth.AuthenticationListener

/** Передаёт вход в аккаунт фрагменту диалога блокировки в [activity]. */
internal class ContentFactoryAuthListener(private val activity: LockActivity) : AuthenticationListener {

    override fun onAccountLogin() {
        // Throws if no fragment has this tag or the fragment is not an AuthenticationListener.
        val fragment = activity.supportFragmentManager.findFragmentByTag("LOCK_DIALOG_TAG")
        (fragment as AuthenticationListener).onAccountLogin()
    }
}
