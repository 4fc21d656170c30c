package app.zenronia.settings

import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaHostSettingsFragment

/**
 * Hands the options string unchanged to the fragment's admin service launcher.
 */
internal fun ZenroNiaHostSettingsFragment.adminLaunchAction(options: String) {
    adminService.launchWithOptions(options)
}
