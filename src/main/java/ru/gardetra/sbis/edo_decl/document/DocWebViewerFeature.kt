package ru.gardetra.sbis.edo_decl.document

import android.content.Context
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Открытие документа по ссылке во встроенном просмотрщике.
 */
interface DocWebViewerFeature : Feature {

    /** Показывает документ по ссылке [link] с заголовком [title]. */
    fun showDocumentLink(context: Context, title: String, link: String)
}
