package ru.gardetra.sbis.webviewer

import androidx.fragment.app.Fragment

/**
 * Экран просмотра документа.
 */
open class DocumentViewerFragment : Fragment()
