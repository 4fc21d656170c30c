package ru.gardetra.sbis.android_ext_decl

import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Даёт Intent главной Activity приложения.
 */
interface MainActivityProvider : Feature {

    fun getMainActivityIntent(): Intent
}
