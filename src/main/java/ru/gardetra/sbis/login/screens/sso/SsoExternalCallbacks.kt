package ru.gardetra.sbis.login.screens.sso

import androidx.annotation.StringRes
import ru.gardetra.sbis.login.common.data.SsoResult

/**
 * Получатель результатов входа через провайдера единого входа.
 */
interface SsoExternalCallbacks {

    /** Вход выполнен. */
    fun onResult(result: SsoResult)

    /** Показать ошибку. */
    fun showErrorDialog(@StringRes msgRes: Int)
}
