/*
 * Activity whose entry-point callback replaces the content root with the settings fragment from
 * FragmentFactory.
 */
package ru.gardetra.sbis.barcodereader.view

import ru.gardetra.sbis.entrypoint_guard.activity.FlexibleEntryPointActivity

internal class SettingsActivity : FlexibleEntryPointActivity<SettingsActivity>({ activity, _, _ ->
    activity.supportFragmentManager.beginTransaction()
        .replace(android.R.id.content, FragmentFactory.createSettingsFragment())
        .commit()
}) {

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
