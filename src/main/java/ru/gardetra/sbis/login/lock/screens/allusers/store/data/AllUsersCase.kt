package ru.gardetra.sbis.login.lock.screens.allusers.store.data

/**
 * Какие пользователи показываются на экране всех пользователей.
 *
 * @property withExternal к пользователям приложения добавляются внешние.
 */
enum class AllUsersCase(val withExternal: Boolean) {
    /** Пользователи этого приложения. */
    INTERNAL(false),

    /** Пользователи, вошедшие в другие приложения на устройстве. */
    EXTERNAL(true)
}
