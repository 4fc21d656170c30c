package ru.gardetra.sbis.login.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Результат входа через провайдера единого входа (ADFS отдает код и state, MSAL - токен).
 */
@Parcelize
data class SsoResult(
    val token: String?,
    val code: String?,
    val state: String?,
    val providerName: String?
) : Parcelable
