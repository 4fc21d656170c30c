package ru.gardetra.sbis.toolbox_decl.language

import android.content.Context

/**
 * Точка доступа к [LanguageFeature] там, где плагинов ещё нет (контекст процесса, базовые активити).
 */
object LanguageProvider {

    /** Находит фичу языка; задаётся при старте процесса. */
    private var finder: LanguageFinder? = null

    /** Задаёт поиск фичи языка. */
    fun setFinder(finder: LanguageFinder) {
        this.finder = finder
    }

    /** Фича языка для [context] или null, пока поиск не задан. */
    fun get(context: Context): LanguageFeature? = finder?.findLanguageFeature(context)

    /** Поиск фичи языка. */
    fun interface LanguageFinder {
        fun findLanguageFeature(context: Context): LanguageFeature
    }
}
