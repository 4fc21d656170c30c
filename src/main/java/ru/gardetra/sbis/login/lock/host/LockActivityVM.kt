package ru.gardetra.sbis.login.lock.host

import androidx.lifecycle.ViewModel

import ru.gardetra.sbis.login.common.auth.AuthenticationListener

/**
 * ViewModel для [LockActivity].
 * Хранит в себе [delegate], которому [LockActivity] передаёт вход в аккаунт.
 */
internal class LockActivityVM : ViewModel() {

    /**
     * Stays null until assigned; until then LockActivity drops login events.
     */
    var delegate: AuthenticationListener? = null

    public override fun onCleared() {
        reset()
        super.onCleared()
    }

    /** Сброс [delegate]. */
    fun reset() {
        delegate = null
    }
}
