package ru.gardetra.sbis.webviewer

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup

/**
 * Содержимое экрана просмотра документа: его активити, контейнер и сохранённое состояние.
 */
class DocumentViewerHolder(
    val activity: Activity,
    val container: ViewGroup,
    val savedInstanceState: Bundle?
)
