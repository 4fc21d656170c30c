package ru.gardetra.sbis.login.common.utils

/**
 * Sealed, so a when over results stays exhaustive. The token may be null.
 */
sealed interface InviteResult {

    /**
     * Приглашение завершено успешно
     *
     * @param token - токен авторизаци
     *
     */
    data class Completed(val token: String?) : InviteResult
}
