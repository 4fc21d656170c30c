// Stand-in for the platform's link-opener feature (not in this tree) and the server's link preview: the app's links are
// resolved to a document type here, and handed to the handlers the modules registered for that type (a router's handler
// opens the screen whose intent it builds).
package ru.gardetra.sbis.toolbox.linkopener

import android.content.Context
import android.content.Intent
import android.net.Uri
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler
import standin.core.Cloud

object LinkOpenerPlugin : BasePlugin<Unit>(), OpenLinkController, OpenLinkController.Provider,
    LinkOpenerRegistrar, LinkOpenerRegistrar.Provider, LinkOpenHandlerCreator, LinkOpenHandlerCreator.Provider {

    /** A handler of the links of [types]. */
    private class Handler(val types: Set<DocType>, val action: (LinkPreview) -> Unit) : LinkOpenHandler

    private val handlers = ArrayList<LinkOpenHandler.Provider>()

    override val dependency: Dependency = Dependency.Builder().build()
    override val customizationOptions = Unit
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(OpenLinkController.Provider::class.java, FeatureProvider { this }),
        FeatureWrapper(LinkOpenerRegistrar.Provider::class.java, FeatureProvider { this }),
        FeatureWrapper(LinkOpenHandlerCreator.Provider::class.java, FeatureProvider { this }),
    )

    /** A new process has no handlers: the modules register theirs after initialisation. */
    override fun initialize() = synchronized(handlers) { handlers.clear() }

    override fun getOpenLinkController(): OpenLinkController = this
    override val linkOpenerRegistrar: LinkOpenerRegistrar get() = this
    override val linkOpenerHandlerCreator: LinkOpenHandlerCreator get() = this

    override fun registerProvider(provider: LinkOpenHandler.Provider) {
        synchronized(handlers) { handlers += provider }
    }

    override fun createSingle(type: DocType, action: (LinkPreview) -> Unit): LinkOpenHandler = Handler(setOf(type), action)

    override fun createSingleForRouter(types: Array<DocType>, mapper: (LinkPreview, Context) -> Intent): LinkOpenHandler =
        Handler(types.toSet()) { application.startActivity(mapper(it, application)) }

    override fun processAndForget(intent: Intent) {
        intent.dataString?.let(::processAndForget)
    }

    override fun processAndForget(url: String) {
        val (type, preview) = resolve(url) ?: return
        val matching = synchronized(handlers) { handlers.map { it.getLinkOpenHandler() } }
        matching.filterIsInstance<Handler>().filter { type in it.types }.forEach { it.action(preview) }
    }

    /**
     * What the link preview service answers for [url]: a short `/go/<key>` link is the invitation [Cloud] issued under
     * that key, or the web sign-in waiting under that key (its QR link; the preview carries what the web's request
     * showed and its token); a `reg/invite` or `reg_invite` link is an invitation whose key the link carries in its
     * parameters.
     */
    fun resolve(url: String): Pair<DocType, LinkPreview>? {
        val uri = Uri.parse(url)
        val parameters = uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
        val segments = uri.pathSegments
        val go = segments.indexOf("go")
        return when {
            go >= 0 && go + 1 < segments.size && segments[go + 1] in Cloud.invitations ->
                DocType.REG_INVITE to LinkPreview(segments[go + 1], url, parameters)
            go >= 0 && go + 1 < segments.size && segments[go + 1] in Cloud.webLogins ->
                DocType.QR_AUTH_TO_WEB to LinkPreview(segments[go + 1], url, Cloud.webLogins.getValue(segments[go + 1]))
            "reg/invite" in url || url.startsWith("sabylink://reg_invite") ->
                DocType.REG_INVITE to LinkPreview("", url, parameters)
            else -> null
        }
    }
}
