package ru.gardetra.sbis.list.view.container

/** Что показывает контейнер списка. */
enum class State {
    /** Список с данными. */
    LIST,

    /** Содержимое, которое задаёт сам сервис (заглушка, индикатор). */
    CUSTOM_SERVICE
}
