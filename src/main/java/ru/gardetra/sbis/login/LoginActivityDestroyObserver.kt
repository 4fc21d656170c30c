/*
 * Clears the delegate in the LoginActivityVM of the holder's activity when the observed lifecycle
 * reaches destroy, so no AuthenticationListener stays referenced after destruction.
 */
package ru.gardetra.sbis.login

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import app.login.LoginActivityHolder

/**
 * Прослушиватель [LoginActivity]
 * Позволяет сбрасывать [LoginActivityVM]
 */
internal class LoginActivityDestroyObserver (
    private val holder: LoginActivityHolder
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        ViewModelProvider(holder.activity).get<LoginActivityVM>().reset()
    }
}
