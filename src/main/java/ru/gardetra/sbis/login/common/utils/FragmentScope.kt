package ru.gardetra.sbis.login.common.utils

import javax.inject.Scope

/** Скоуп экрана (фрагмента) авторизации. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope

/** Скоуп хост-фрагмента авторизации. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class HostScope
