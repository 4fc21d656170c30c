package ru.gardetra.sbis.design_dialogs.dialogs.content

/**
 * Содержимое контейнера диалога (фрагмент внутри контейнера).
 */
interface Content {

    /** Контейнер закрывается вместе с этим содержимым. */
    fun onCloseContent() = Unit

    /** Обработать нажатие "назад"; true — нажатие обработано и контейнер не закрывается. */
    fun onBackPressed(): Boolean = false
}
