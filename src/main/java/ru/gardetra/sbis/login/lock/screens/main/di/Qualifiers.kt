package ru.gardetra.sbis.login.lock.screens.main.di

import javax.inject.Qualifier

/** Признак ограниченного диалога блокировки. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IsLimited

/** Идентификатор внешнего пользователя. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ExternalUuid
