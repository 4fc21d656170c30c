package ru.gardetra.sbis.login.screens.sso.adfs.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Результат авторизации через ADFS.
 *
 * @property providerName Наименование провайдера ADFS.
 * @property code Код авторизации, полученный от сервиса авторизации.
 * @property state Дополнительный параметр, полученный вместе с кодом от сервиса авторизации.
 * @property isSslError Флаг ошибки SSL.
 */
@Parcelize
internal data class AdfsResponse(
        val providerName: String = "",
        val code: String = "",
        val state: String = "",
        val isSslError: Boolean = false
) : Parcelable
