package ru.gardetra.sbis.login.common.host.data

/**
 * Сервис адреса облака: хранит домен, на который уходят запросы после смены контура.
 */
class HostService {

    fun setServerDomain(domain: String) {
        serverDomain = domain
    }

    companion object {
        /** Домен установленного контура; пусто, пока контур не менялся. */
        @Volatile
        var serverDomain: String = ""
            private set
    }
}
