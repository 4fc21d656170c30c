package ru.gardetra.sbis.crud3.view

import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent

/** Заглушки списка по умолчанию: пустая коллекция — «ничего не найдено», сеть или сервис — ошибка. */
class DefaultStubViewContentFactory : StubFactory {

    override fun create(type: StubType): StubViewContent = when (type) {
        StubType.NO_DATA -> StubViewCase.NO_FILTER_RESULTS.content
        StubType.NO_CONNECTION, StubType.SERVER_ERROR -> StubViewCase.SBIS_ERROR.content
    }
}
