/*
 * Hosts the settings screens on the shared base host. It supplies a new
 * ZenroNiaHostSettingsFragment as the master screen and implements
 * AdjustResizeHelper.KeyboardEventListener.
 */
package ru.gardetra.sbis.zenronia.impl.settings

import ru.gardetra.sbis.base_app_components.settings.BaseSettingsHostFragment
import ru.gardetra.sbis.common.util.AdjustResizeHelper

/**
 * Settings host whose master screen is ZenroNiaHostSettingsFragment.
 */
internal class SettingsHostFragment : BaseSettingsHostFragment(), AdjustResizeHelper.KeyboardEventListener {
    override fun createMasterFragment(): ZenroNiaHostSettingsFragment =
        ZenroNiaHostSettingsFragment()
}
