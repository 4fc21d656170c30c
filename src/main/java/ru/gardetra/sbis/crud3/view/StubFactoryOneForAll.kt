package ru.gardetra.sbis.crud3.view

import ru.gardetra.sbis.design.stubview.StubViewContent

/** Одна фабрика заглушек на все причины: каждое обращение уходит в [factory]. */
class StubFactoryOneForAll(private val factory: StubFactory) : StubFactory {

    override fun create(type: StubType): StubViewContent = factory.create(type)
}
