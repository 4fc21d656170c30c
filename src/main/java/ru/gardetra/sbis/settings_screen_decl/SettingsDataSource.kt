package ru.gardetra.sbis.settings_screen_decl

import io.reactivex.Observable

/**
 * Источник значения настройки, на котором построен элемент.
 */
interface SettingsDataSource<T : Any> {

    /** Значения настройки. */
    val dataObservable: Observable<T>
}
