package ru.gardetra.sbis.auth_social.manager

import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthEvent

/**
 * Авторизатор одной соц. сети.
 */
interface VeldeNixContract {

    /** Запускает процесс авторизации через соцсеть. Результат приходит в [Callbacks]. */
    suspend fun auth()

    /** Получатель результата авторизации. */
    fun interface Callbacks {
        fun onResultParsed(event: SocialAuthEvent)
    }

    companion object
}
