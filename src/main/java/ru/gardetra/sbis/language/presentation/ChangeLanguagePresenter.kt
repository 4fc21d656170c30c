package ru.gardetra.sbis.language.presentation

import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Presenter экрана выбора локализации.
 */
interface ChangeLanguagePresenter : BasePresenter<ChangeLanguageView> {

    /** Нажатие на локализацию в списке. */
    fun onLanguageClick(item: LanguageItemVM)

    /** Перезагружает список локализаций. */
    fun reloadLanguage()
}
