package ru.gardetra.sbis.login

import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.login.common.auth.AuthenticationListener

/**
 * Holds the login listener across configuration changes. It is null until assigned and after
 * reset.
 */
internal class LoginActivityVM : ViewModel() {

    /**
     * Подписчик на события активити
     */
    var delegate: AuthenticationListener? = null

    /**
     * После уничтожения ViewModel, гарантирует сброс [delegate]
     */
    override fun onCleared() {
        // Clears the listener before the base cleanup, so nothing keeps a reference after the
        // ViewModel is gone.
        reset()
        super.onCleared()
    }

    /**
     * Функция cброса [AuthenticationListener]
     */
    fun reset() {
        delegate = null
    }
}
