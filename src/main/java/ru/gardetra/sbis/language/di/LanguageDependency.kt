package ru.gardetra.sbis.language.di

import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Внешние зависимости модуля языка.
 */
interface LanguageDependency {

    /** Интерфейс авторизации: смена языка после входа и язык пользователя. */
    fun getLoginInterface(): LoginInterface
}
