package ru.gardetra.sbis.design_dialogs.dialogs.container

/**
 * Контейнер диалога с содержимым.
 */
interface Container {

    /** Контейнер, который можно закрыть из содержимого. */
    interface Closeable {

        fun closeContainer()
    }
}
