package ru.gardetra.sbis.login.common.di

import javax.inject.Qualifier

/** Разрешен ли редирект на веб-вход. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RedirectLoginEnable

/** Нужно ли возвращать боевой стенд при выходе. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NeedProdHostOnLogout
