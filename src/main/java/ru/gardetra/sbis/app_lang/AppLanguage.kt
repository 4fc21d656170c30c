package ru.gardetra.sbis.app_lang

import ru.gardetra.sbis.common.util.asArrayList

/**
 * The interface languages the app is built with, handed to the core at its start: the locales the language plugin's
 * feature reports as supported (`LanguageFeatureImpl.getSupportedLocales`). The core starts before the plugins, so the
 * list is read here without the plugin.
 */
object AppLanguage {
    val languages: ArrayList<String>
        get() = "en-US, ru-RU".replace(" ", "").split(",").asArrayList()
}
