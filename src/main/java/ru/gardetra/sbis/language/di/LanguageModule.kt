package ru.gardetra.sbis.language.di

import ru.gardetra.sbis.language.data.LanguageRepository
import ru.gardetra.sbis.language.data.LanguageRepositoryImpl
import ru.gardetra.sbis.language.data.Prefs
import ru.gardetra.sbis.toolbox_decl.language.LanguageService

/**
 * Модуль компонента языка.
 */
internal class LanguageModule {

    /** Хранилище языка поверх сервиса языков [service]. */
    fun provideMainLanguageRepo(prefs: Prefs, service: LanguageService): LanguageRepository =
        LanguageRepositoryImpl(prefs, service)
}
