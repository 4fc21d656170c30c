package ru.gardetra.sbis.verification_decl.auth.auth_social

import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Отправка данных входа через соц. сеть с экрана запроса кода.
 */
interface SocialRequestDelegate {

    /** Отправить данные соц. сети. */
    fun sendDataAction(data: SocialAuthData)

    /** Отменить запросы. */
    fun clear()
}
