package ru.gardetra.sbis.login.host.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Простая модель с учётными данными, полученными при регистрации.
 *
 * @property login Логин.
 * @property password Пароль.
 *
 */
@Parcelize
internal data class RegCredentialsOutput(
    val login: String? = null,
    val password: String? = null,
) : Parcelable
