/*
 * Keeps the language code, language name and country code in the LANG_DATA shared preferences,
 * which are opened on first use. While LanguagePlugin.customizationOptions.useSystemLocale is set,
 * every getter reads the system configuration locale instead of storage, yet the setters still
 * write. Each write uses commit, and setting the name also publishes it to a LiveData that
 * getLangNameLiveData hands out typed as read-only.
 */
package ru.gardetra.sbis.language.data

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.common.util.runOnUi
import ru.gardetra.sbis.language.LanguagePlugin

@PerApp
internal class Prefs @Inject constructor(
    private val context: Context
) {
    private val preferences: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences(LANG_DATA, Context.MODE_PRIVATE)
    }

    /**
     * Seeded from currentLangName during construction; this works only because preferences is
     * declared and initialized above, since the getter reads it.
     */
    private val langNameLiveData = MutableLiveData(currentLangName)

    fun getPreferences(): SharedPreferences {
        return preferences.value
    }

    var currentLangName: String
        get() = if (LanguagePlugin.customizationOptions.useSystemLocale) {
            // Resources.getSystem() reflects the device configuration, so a device set to English
            // yields "English" whatever was stored.
            Resources.getSystem().configuration.locale.displayLanguage
        } else {
            // An empty string is returned when nothing was written yet; !! relies on that non-null
            // default.
            getPreferences()
                .getString(KEY_CURRENT_LANGUAGE_NAME, "")!!
        }
        @SuppressLint("ApplySharedPref")
        set(value) {
            // LiveData.setValue must run on the main thread, hence the runOnUi wrapper around this
            // assignment.
            runOnUi {
                langNameLiveData.value = value
            }
            getPreferences()
                .edit()
                .putString(KEY_CURRENT_LANGUAGE_NAME, value)
                .commit()
        }

    /**
     * Unlike currentLangName, writing the code or country updates no LiveData.
     */
    var currentLang: String
        get() = if (LanguagePlugin.customizationOptions.useSystemLocale) {
            Resources.getSystem().configuration.locale.language
        } else {
            getPreferences()
                .getString(KEY_CURRENT_LANGUAGE_CODE, "")!!
        }
        @SuppressLint("ApplySharedPref")
        set(value) {
            getPreferences()
                .edit()
                .putString(KEY_CURRENT_LANGUAGE_CODE, value)
                .commit()
        }

    var currentCountry: String
        get() = if (LanguagePlugin.customizationOptions.useSystemLocale) {
            Resources.getSystem().configuration.locale.country
        } else {
            getPreferences()
                .getString(KEY_CURRENT_COUNTRY_CODE, "")!!
        }
        @SuppressLint("ApplySharedPref")
        set(value) {
            getPreferences()
                .edit()
                .putString(KEY_CURRENT_COUNTRY_CODE, value)
                .commit()
        }

    internal fun getLangNameLiveData(): LiveData<String> = langNameLiveData

    companion object {

        @Deprecated("")
        const val LANG_DATA = "LANG_DATA"

        @Deprecated("")
        const val KEY_CURRENT_LANGUAGE_CODE = "ad_current_language_code"

        @Deprecated("")
        const val KEY_CURRENT_LANGUAGE_NAME = "ad_current_language_name"

        @Deprecated("")
        const val KEY_CURRENT_COUNTRY_CODE = "ad_current_country_code"

    }
}
