package ru.gardetra.sbis.login.screens.invite.reg.store

/**
 * Действие начальной инициализации для [Executor].
 *
 */
object Initialize
