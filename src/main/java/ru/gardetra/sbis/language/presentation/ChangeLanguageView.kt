package ru.gardetra.sbis.language.presentation

import android.os.Bundle

/**
 * Экран выбора локализации.
 */
interface ChangeLanguageView {

    /** Показывает список локализаций. */
    fun showLanguagesList(languages: List<LanguageItemVM>)

    /** Показывает сообщение о том, что локализация [isoCode] ещё готовится. */
    fun showLocalizationInProgressDialog(isoCode: String)

    /** Возвращает выбранную в демо-режиме локализацию. */
    fun onDemoLanguageSelected(langBundle: Bundle)
}
