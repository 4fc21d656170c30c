package ru.gardetra.sbis.login.common.di

import android.content.Context
import ru.gardetra.sbis.login.common.AuthCommonPlugin

/**
 * Доступ к [BaseLoginSingletonComponent], зарегистрированному в системе плагинов.
 */
object BaseLoginSingletonComponentProvider {

    /**
     * The context argument is not used; the component comes from AuthCommonPlugin regardless of
     * which context is passed.
     */
    @JvmStatic
    operator fun get(context: Context): BaseLoginSingletonComponent =
        AuthCommonPlugin.baseLoginSingletonComponent.get()
}
