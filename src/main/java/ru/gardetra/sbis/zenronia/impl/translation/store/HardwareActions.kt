package ru.gardetra.sbis.zenronia.impl.translation.store

/**
 * Аппаратные и системные действия, которые оператор выбирает в меню трансляции.
 */
internal enum class HardwareActions {
    BACK,
    HOME,
    RECENTS,
    MENU,
    POWER_OFF,
    LOCK_SCREEN,
    NOTIFICATIONS,
    VOLUME,
    ROTATE_SCREEN
}
