package ru.gardetra.sbis.login.lock.screens.allusers.store.data

/**
 * Какие пользователи показываются на экране всех пользователей.
 */
enum class AllUsersCase {
    /** Пользователи этого приложения. */
    INTERNAL,

    /** Пользователи, вошедшие в другие приложения на устройстве. */
    EXTERNAL
}
