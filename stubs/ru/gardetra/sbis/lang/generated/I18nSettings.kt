// Stand-in for the native core's I18nSettings: the supported languages and the current one.
package ru.gardetra.sbis.lang.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
class I18nSettings private constructor() {

    companion object {
        @JvmStatic
        val supported = ArrayList<String>()

        @JvmStatic
        var language: String = ""
            private set

        @JvmStatic
        fun setSupported(languages: List<String>) {
            supported.clear()
            supported.addAll(languages)
        }

        /** The app's languages in preference order: the core takes the first it supports (by language), else its first. */
        @JvmStatic
        fun setLanguage(languages: List<String>) {
            language = languages.firstNotNullOfOrNull { l -> supported.firstOrNull { it.substringBefore("-") == l.substringBefore("-") } }
                ?: supported.firstOrNull() ?: languages.firstOrNull().orEmpty()
        }
    }
}
