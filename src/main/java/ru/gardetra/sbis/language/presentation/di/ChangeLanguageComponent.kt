package ru.gardetra.sbis.language.presentation.di

import ru.gardetra.sbis.language.di.LanguageComponent
import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenter

/**
 * Компонент экрана выбора локализации.
 */
interface ChangeLanguageComponent {

    /** Presenter экрана (один на компонент). */
    val presenter: ChangeLanguagePresenter

    /** Фабрика компонента. */
    interface Factory {
        fun create(lang: String, languageComponent: LanguageComponent, shouldRestart: Boolean): ChangeLanguageComponent
    }
}
