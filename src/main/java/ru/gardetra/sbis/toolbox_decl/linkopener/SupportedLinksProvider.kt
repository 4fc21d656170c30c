package ru.gardetra.sbis.toolbox_decl.linkopener

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinksData

/**
 * Поставщик ссылок, которые открывает приложение.
 */
interface SupportedLinksProvider : Feature {

    /** Поддерживаемые ссылки. */
    suspend fun getSupportedLinks(): List<LinksData>
}
