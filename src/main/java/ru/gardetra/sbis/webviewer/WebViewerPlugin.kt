package ru.gardetra.sbis.webviewer

import android.content.Context
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля просмотра документов по ссылке.
 */
object WebViewerPlugin : BasePlugin<Unit>() {

    /** Открывает документ по ссылке на экране просмотра. */
    val webViewerFeature: DocWebViewerFeature = object : DocWebViewerFeature {
        override fun showDocumentLink(context: Context, title: String, link: String) =
            context.startActivity(DocumentViewerActivity.createIntent(context, link, title))
    }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(DocWebViewerFeature::class.java, FeatureProvider { webViewerFeature })
    )

    override val dependency: Dependency = Dependency.Builder().build()

    override val customizationOptions = Unit
}
