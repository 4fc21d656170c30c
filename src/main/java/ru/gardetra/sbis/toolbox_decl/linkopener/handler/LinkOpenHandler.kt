package ru.gardetra.sbis.toolbox_decl.linkopener.handler

/** Обработчик ссылок определённых типов документов. */
interface LinkOpenHandler {

    /** Поставщик обработчика. */
    interface Provider {
        fun getLinkOpenHandler(): LinkOpenHandler
    }
}
