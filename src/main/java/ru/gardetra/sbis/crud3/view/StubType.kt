package ru.gardetra.sbis.crud3.view

/** Причина, по которой список показывает заглушку вместо элементов. */
enum class StubType {
    /** Коллекция пуста. */
    NO_DATA,

    /** Нет сети. */
    NO_CONNECTION,

    /** Ошибка сервиса. */
    SERVER_ERROR
}
