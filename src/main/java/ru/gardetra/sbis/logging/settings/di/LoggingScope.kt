package ru.gardetra.sbis.logging.settings.di

import javax.inject.Scope

/** Область жизни компонента настроек логов. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LoggingScope
