package ru.gardetra.sbis.communication_decl.crm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/** Модель приветствия. */
@Parcelize
data class GreetingModel(val id: UUID, val text: String, val hasAttachments: Boolean, val folderId: UUID?) : Parcelable
