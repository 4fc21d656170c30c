package ru.gardetra.sbis.login.lock.screens.setpin.store.data

/**
 * Сценарий экрана установки пин-кода.
 */
enum class SetPinCase {
    /** Создание пин-кода. */
    CREATE,

    /** Восстановление (смена) пин-кода. */
    RESTORE
}
