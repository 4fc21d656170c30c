package ru.gardetra.sbis.login.common.host.domain.datastructures

/**
 * Группы отладочных контуров, чьи учётные записи показываются в списке аккаунтов.
 */
enum class HostType {
    TEST,
    PRE_TEST,
    DEV
}
