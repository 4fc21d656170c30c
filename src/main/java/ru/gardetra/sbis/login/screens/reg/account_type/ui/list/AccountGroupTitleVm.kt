package ru.gardetra.sbis.login.screens.reg.account_type.ui.list

/**
 * Вью-модель элемента с заголовком группы.
 *
 * @property title Заголовок.
 */
internal data class AccountGroupTitleVm(val title: String)
