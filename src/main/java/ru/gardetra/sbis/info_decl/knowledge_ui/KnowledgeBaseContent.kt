package ru.gardetra.sbis.info_decl.knowledge_ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed-interface для контента базы знаний.
 */
sealed interface KnowledgeBaseContent : Parcelable {
    /**
     * Режим отображения инструкций.
     */
    @Parcelize
    object Instructions : KnowledgeBaseContent

    /**
     * Режим отображения вики-статей.
     */
    @Parcelize
    object Wiki : KnowledgeBaseContent
}
