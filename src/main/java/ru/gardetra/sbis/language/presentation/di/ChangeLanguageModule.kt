package ru.gardetra.sbis.language.presentation.di

import ru.gardetra.sbis.language.domain.LanguageInteractor
import ru.gardetra.sbis.language.domain.RestartInteractor
import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenter
import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenterImpl

/**
 * Модуль экрана выбора локализации.
 */
class ChangeLanguageModule {

    /** Presenter экрана: [lang] — демо-приложение, [shouldRestart] — показывать и выключенные локализации. */
    fun providePresenter(
        lang: String,
        interactor: LanguageInteractor,
        shouldRestart: Boolean,
        restartInteractor: RestartInteractor
    ): ChangeLanguagePresenter = ChangeLanguagePresenterImpl(lang, interactor, shouldRestart, restartInteractor)
}
