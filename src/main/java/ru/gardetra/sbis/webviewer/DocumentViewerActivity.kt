package ru.gardetra.sbis.webviewer

import android.app.Activity
import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.entrypoint_guard.activity.FlexibleEntryPointActivity

/**
 * Экран просмотра документа по ссылке во встроенном web view.
 */
class DocumentViewerActivity : FlexibleEntryPointActivity<DocumentViewerActivity>(DocumentViewerContentFactory()) {

    /** Содержимое экрана; задаётся при его создании. */
    var documentViewerHolder: DocumentViewerHolder? = null

    companion object {
        const val EXTRA_DOCUMENT_URL = "EXTRA_DOCUMENT_URL"
        const val EXTRA_DOCUMENT_TITLE = "EXTRA_DOCUMENT_TITLE"
        const val EXTRA_DOCUMENT_ID = "EXTRA_DOCUMENT_ID"
        const val EXTRA_USE_TOOLBAR = "EXTRA_USE_TOOLBAR"

        /** Интент экрана просмотра документа по ссылке [url] с заголовком [title]. */
        fun createIntent(context: Context, url: String, title: String?, documentId: String? = null): Intent =
            Intent(context, DocumentViewerActivity::class.java)
                .putExtra(EXTRA_DOCUMENT_URL, url)
                .putExtra(EXTRA_DOCUMENT_TITLE, title)
                .putExtra(EXTRA_DOCUMENT_ID, documentId)
                .apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
    }
}
