package ru.gardetra.sbis.login.screens.reg.account_type.ui.list

import androidx.annotation.DrawableRes
import ru.gardetra.sbis.login.R

/**
 * Вью-модель элемента для выбора типа аккаунта.
 *
 * @property icon Иконка.
 * @property title Заголовок.
 * @property background Фон.
 */
internal data class AccountTypeVm(
    @DrawableRes val icon: Int,
    val title: String,
    val background: Int = R.drawable.auth_registration_account_type_background
)
