package ru.gardetra.sbis.info_decl.knowledge_ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Конфигурация реестра базы знаний.
 */
@Parcelize
public data class KnowledgeBaseRegistryConfiguration(
    public val content: KnowledgeBaseContent = KnowledgeBaseContent.Wiki
) : Parcelable
