package ru.gardetra.sbis.toolbox_decl.linkopener

import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Открывает ссылки приложения обработчиками, зарегистрированными для них. */
interface OpenLinkController {

    /** Обработать ссылку [url], не дожидаясь результата. */
    fun processAndForget(url: String)

    /** Обработать ссылку из [intent], не дожидаясь результата. */
    fun processAndForget(intent: Intent)

    /** Поставщик [OpenLinkController]. */
    interface Provider : Feature {
        fun getOpenLinkController(): OpenLinkController
    }
}
