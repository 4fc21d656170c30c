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

        @JvmStatic
        fun setLanguage(language: String) {
            this.language = language
        }
    }
}
