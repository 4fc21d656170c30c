package ru.gardetra.sbis.crud3.view

import ru.gardetra.sbis.design.stubview.StubViewContent

/** Фабрика содержимого заглушки списка по её причине. */
interface StubFactory {

    fun create(type: StubType): StubViewContent
}
