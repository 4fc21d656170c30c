package ru.gardetra.sbis.login.lock.di.modules

import javax.inject.Qualifier

/** Установлено ли приложение-помощник. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IsHelperAppInstalled

/** Режим блокировки экрана с одним пользователем. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IsSingleUserMode

/** Главная область корутин приложения. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainScope
