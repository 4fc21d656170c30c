package ru.gardetra.sbis.webviewer

import android.os.Bundle
import app.ui.click.ClickHandler
import android.widget.FrameLayout
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory

/**
 * Содержимое экрана просмотра документа: шапка с заголовком документа и фрагмент, загружающий ссылку из интента.
 */
internal class DocumentViewerContentFactory : ActivityContentFactory<DocumentViewerActivity> {

    override fun create(activity: DocumentViewerActivity, layout: FrameLayout, savedInstanceState: Bundle?) {
        val holder = DocumentViewerHolder(activity, layout, savedInstanceState)
        activity.layoutInflater.inflate(R.layout.docwebviewer_activity, layout, true)
        activity.documentViewerHolder = holder
        // После пересоздания фрагмент восстановлен менеджером фрагментов.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.docwebviewer_layout_content) as DocumentViewerFragment?
            ?: DocumentViewerFragment()
        holder.documentViewerFragment = fragment
        if (savedInstanceState == null) {
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.docwebviewer_layout_content, fragment)
                .commitNow()
        }
        val intent = activity.intent
        holder.documentName = intent.getStringExtra(DocumentViewerActivity.EXTRA_DOCUMENT_TITLE)
        fragment.setUrl(
            intent.getStringExtra(DocumentViewerActivity.EXTRA_DOCUMENT_URL)!!,
            intent.getStringExtra(DocumentViewerActivity.EXTRA_DOCUMENT_ID),
            true
        )
        val toolbar = activity.requireViewById<SbisTopNavigationView>(R.id.docwebviewer_sbisToolbar)
        holder.toolbar = toolbar
        if (intent.getBooleanExtra(DocumentViewerActivity.EXTRA_USE_TOOLBAR, false)) {
            toolbar.isVisible = false
        } else {
            toolbar.setContent(SbisTopNavigationContent.SmallTitle(PlatformSbisString.Value(holder.documentName ?: "")))
            toolbar.backBtn?.setOnClickListener(ClickHandler(holder, 10))
        }
    }
}
