package ru.gardetra.sbis.auth_settings.switch_account.data

/**
 * Модель данных аккаунта для отображения.
 *
 * Если данных нет т.е isNeedShow = false, accountName = "".
 */
class SwitchAccountItemModel(isNeedShow: Boolean? = null, accountName: String? = null) {
    /**
     * The name is kept only if isNeedShow is true. For example, (null, "A") or (false, "A") gives
     * "".
     */
    val accountName: String = accountName?.takeIf {isNeedShow ?:false } ?: ""
}
