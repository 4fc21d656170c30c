/*
 * Offers a factory for the supported links screen only while the plugin has a links provider. The
 * getter checks this again on every access, so callers must handle null.
 */
package ru.gardetra.sbis.settings_screen.content.common_item.util

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.settings_screen.SettingsScreenPlugin
import ru.gardetra.sbis.settings_screen.content.fragment.supportedlinks.SupportedLinksFragment

/**
 * Функция, возвращающая фрагмент поддерживаемых ссылок, или null, если провайдер ссылок недоступен.
 */
internal val supportedLinksFragmentProvider: ((Boolean, String) -> Fragment)?
    get() = if (SettingsScreenPlugin.supportedLinksProvider != null) {
        { withNavigation, title -> SupportedLinksFragment.newInstance(withNavigation, title) }
    } else {
        null
    }
