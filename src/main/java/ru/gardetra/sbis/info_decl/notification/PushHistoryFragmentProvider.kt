package ru.gardetra.sbis.info_decl.notification

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик экрана истории push-уведомлений.
 */
interface PushHistoryFragmentProvider : Feature {

    /** Экран истории push-уведомлений. */
    fun getPushHistoryFragment(lightTheme: Boolean): Fragment
}
