package ru.gardetra.sbis.login.common.data.controllers

import javax.inject.Inject

/**
 * Хранит адрес текущего стенда и обработчик переключения между основным и зеркальным адресом.
 */
class HostController @Inject constructor() {

    /** Адрес, для которого действует подписка. */
    var hostUrl: String? = null
        private set

    private var onSwitch: ((Boolean) -> Unit)? = null

    /** Заменить подписку: [onSwitch] получает true для основного адреса, false для зеркала. */
    fun updateSubscription(hostUrl: String?, onSwitch: (Boolean) -> Unit) {
        this.hostUrl = hostUrl
        this.onSwitch = onSwitch
    }

    /** Сообщить о доступности основного адреса ([isMain]) или зеркала. */
    fun onHostAvailabilityChanged(isMain: Boolean) {
        onSwitch?.invoke(isMain)
    }
}
