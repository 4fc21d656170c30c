package ru.gardetra.sbis.login.screens.recovery

import javax.inject.Scope

/**
 * Скоуп хоста сценария восстановления пароля.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RecoveryHostScope
