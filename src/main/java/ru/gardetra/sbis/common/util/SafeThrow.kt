package ru.gardetra.sbis.common.util

import timber.log.Timber

/**
 * Сообщает о нарушенном инварианте: в отладочной сборке бросает [throwable], иначе пишет его в лог.
 */
fun safeThrow(throwable: Throwable) {
    if (AppConfig.isDebug()) throw throwable
    Timber.e(throwable)
}
