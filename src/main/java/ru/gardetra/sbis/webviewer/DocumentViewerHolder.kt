package ru.gardetra.sbis.webviewer

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView

/**
 * Содержимое экрана просмотра документа: его активити, контейнер и сохранённое состояние.
 */
class DocumentViewerHolder(
    val activity: Activity,
    val container: ViewGroup,
    val savedInstanceState: Bundle?
) {
    /** Фрагмент, показывающий документ. */
    var documentViewerFragment: DocumentViewerFragment? = null

    /** Заголовок документа. */
    var documentName: String? = null

    /** Шапка экрана. */
    var toolbar: SbisTopNavigationView? = null
}
