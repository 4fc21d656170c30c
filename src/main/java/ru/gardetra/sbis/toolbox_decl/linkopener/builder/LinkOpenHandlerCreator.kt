package ru.gardetra.sbis.toolbox_decl.linkopener.builder

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler

/** Создаёт обработчики ссылок. */
interface LinkOpenHandlerCreator {

    /** Обработчик ссылок типа [type], передающий превью в [action]. */
    fun createSingle(type: DocType, action: (LinkPreview) -> Unit): LinkOpenHandler

    /** Обработчик ссылок типов [types], открывающий через роутер данные, собранные [mapper] из превью. */
    fun createSingleForRouter(types: Array<DocType>, mapper: (LinkPreview) -> Any): LinkOpenHandler

    /** Поставщик [LinkOpenHandlerCreator]. */
    interface Provider : Feature {
        val linkOpenerHandlerCreator: LinkOpenHandlerCreator
    }
}
