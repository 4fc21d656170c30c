package ru.gardetra.sbis.webviewer

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.openInBrowserApp
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.webviewer.utils.AdvancedWebView

/**
 * Экран просмотра документа: загружает ссылку документа в web view, пока идёт загрузка - показывает прогресс,
 * при ошибке - заглушку.
 */
open class DocumentViewerFragment : Fragment(), AdvancedWebView.Listener {

    @JvmField var mState: DocumentState = DocumentState.LOADING
    @JvmField var mDocumentUrl: String? = null
    @JvmField var mDocumentId: String? = null
    /** Ссылки, загрузка которых началась и не закончилась. */
    @JvmField val mLoadingUrls: MutableSet<String> = LinkedHashSet()
    @JvmField var mWebView: DocumentWebView? = null
    @JvmField var dialog: Dialog? = null
    @JvmField var dialogShown: Boolean = false

    private var pageFinished = false
    private var progressView: View? = null
    private var stubView: StubView? = null
    private val memoryCallbacks = ViewerMemoryCallbacks(this)

    /** Задать ссылку [url] документа [documentId]; [load] - загрузить её сразу, если экран уже создан. */
    fun setUrl(url: String, documentId: String?, load: Boolean) {
        mDocumentUrl = url
        mDocumentId = documentId
        if (load) mWebView?.let { loadDocument(it, url) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.applicationContext.registerComponentCallbacks(memoryCallbacks)
    }

    override fun onDetach() {
        requireContext().applicationContext.unregisterComponentCallbacks(memoryCallbacks)
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.docwebviewer_viewer_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressView = view.findViewById(R.id.docwebviewer_page_loading_progress)
        stubView = view.findViewById(R.id.docwebviewer_stub)
        val webView = view.requireViewById<DocumentWebView>(R.id.docwebviewer_document_web_view)
        mWebView = webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.setListener(requireActivity(), this)
        mDocumentUrl?.let { loadDocument(webView, it) }
    }

    override fun onDestroyView() {
        mWebView?.destroy()
        mWebView = null
        progressView = null
        stubView = null
        super.onDestroyView()
    }

    private fun loadDocument(webView: DocumentWebView, url: String) {
        mState = DocumentState.LOADING
        pageFinished = false
        progressView?.isVisible = true
        webView.loadPreparedUrl(url)
    }

    fun isPageFinished(): Boolean = pageFinished

    fun hideLoadingProgress() {
        progressView?.isVisible = false
    }

    /** Скрыть заглушку пустого документа (та же заглушка, что и при ошибке). */
    fun hideEmptyView() = hideStubView()

    fun showWebView() {
        mWebView?.isVisible = true
    }

    fun onPageDisplayed() {
        mState = DocumentState.FINISHED
    }

    fun hideStubView() {
        stubView?.isVisible = false
    }

    override fun onPageStarted(url: String, favicon: Bitmap?) {
        mLoadingUrls.add(url)
    }

    override fun onPageFinished(url: String) {
        mLoadingUrls.remove(url)
        pageFinished = true
        mWebView?.post(ViewerRunnable(this, 0))
    }

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
        failingUrl?.let { mLoadingUrls.remove(it) }
        mState = DocumentState.ERROR
        hideLoadingProgress()
        mWebView?.isVisible = false
        stubView?.run {
            setContent(StubViewCase.SBIS_ERROR.content)
            isVisible = true
        }
    }

    override fun onHttpError(errorCode: Int, description: String?, failingUrl: String?) =
        onPageError(errorCode, description, failingUrl)

    override fun onExternalPageRequest(url: String) = openInBrowserApp(requireContext(), url)

    override fun onDownloadRequested(
        url: String,
        suggestedFilename: String?,
        mimeType: String?,
        contentLength: Long,
        contentDisposition: String?,
        userAgent: String?
    ) = openInBrowserApp(requireContext(), url)
}
