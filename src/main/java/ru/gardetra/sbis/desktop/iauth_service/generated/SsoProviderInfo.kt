package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import java.util.Date

// Описание провайдера для аутентификации
@Keep
class SsoProviderInfo
    /**
     * Every field may be null except clientId, which must hold a value.
     */
    @JvmOverloads constructor(
        // читабельное имя
        var name: String?,
        // application url
        var url: String?,
        var extApplicationId: String?,
        // ссылка на иконку
        var img: String?,
        // подсказка
        var toolTip: String?,
        // Поддержка MSAL аутентификации
        var msalSupport: Boolean?,
        var lastUsage: Date?,
        // Строка с поисковыми тегами
        var searchTags: String?,
        // Идентификатор клиента
        var clientId: Long
) {
    // The empty form leaves every field null and sets clientId to 0L.
    constructor() : this(null, null, null, null, null, null, null, null, 0L)

    override fun toString(): String {
        // lastUsage is printed by Date's own toString, in the JVM default time zone.
        return "SsoProviderInfo{"+"name=" + name+",url=" + url+",extApplicationId=" + extApplicationId+",img=" + img+",toolTip=" + toolTip+",msalSupport=" + msalSupport+",lastUsage=" + lastUsage+",searchTags=" + searchTags+",clientId=" + clientId +"}"
    }
}
