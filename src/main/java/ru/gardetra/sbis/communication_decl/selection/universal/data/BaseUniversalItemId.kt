package ru.gardetra.sbis.communication_decl.selection.universal.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Базовая реализация [UniversalItemId] с идентификатором строкового типа.
 */
@Parcelize
data class BaseUniversalItemId constructor(
    override val value: String
) : UniversalItemId, Parcelable
