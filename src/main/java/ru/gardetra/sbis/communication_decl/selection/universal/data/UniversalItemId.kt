package ru.gardetra.sbis.communication_decl.selection.universal.data

/** Идентификатор элемента универсального выбора. */
interface UniversalItemId {
    val value: String
}
