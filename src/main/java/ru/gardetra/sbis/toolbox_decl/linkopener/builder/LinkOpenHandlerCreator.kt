package ru.gardetra.sbis.toolbox_decl.linkopener.builder

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler

/** Создаёт обработчики ссылок. */
interface LinkOpenHandlerCreator {

    /** Обработчик ссылок типа [type], передающий превью в [action]. */
    fun createSingle(type: DocType, action: (LinkPreview) -> Unit): LinkOpenHandler

    /** Обработчик ссылок типов [types], открывающий экран, интент которого [mapper] собирает из превью. */
    fun createSingleForRouter(types: Array<DocType>, mapper: (LinkPreview, Context) -> Intent): LinkOpenHandler

    /** Поставщик [LinkOpenHandlerCreator]. */
    interface Provider : Feature {
        val linkOpenerHandlerCreator: LinkOpenHandlerCreator
    }
}
