/*
 * Supplies, on each call, the private shared preferences file used for local language settings.
 */
package app.language

import android.content.Context
import android.content.SharedPreferences
import ru.gardetra.sbis.common.CommonUtilsPlugin

internal object LocalLangPrefsProvider:()->SharedPreferences {
    private const val LOCAL_LANG_PREF_NAME = "LOCAL_LANG_PREF"
    override fun invoke(): SharedPreferences =
        with(CommonUtilsPlugin.singletonComponent.themedContext.applicationContext) {
            getSharedPreferences(LOCAL_LANG_PREF_NAME, Context.MODE_PRIVATE)
        }
}
