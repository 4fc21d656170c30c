/*
 * Implements SettingsScreenDelegate with the given fragment: it starts activities with the
 * fragment's context and pops or replaces fragments through its parent fragment manager.
 */
package ru.gardetra.sbis.settings_screen.view

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.settings_screen_decl.SettingsScreenDelegate

/**
 * Заглушка делегата, выполняющая навигацию через родительский менеджер фрагментов.
 *
 * @param fragment фрагмент, от имени которого выполняются действия.
 */
class StabDelegate(private val fragment: Fragment) : SettingsScreenDelegate {

    override fun popBackStack() =
            fragment.parentFragmentManager.popBackStack()

    override fun startActivityWithIntent(getIntent: Context.() -> Intent) =
            fragment.startActivity(getIntent(fragment.requireContext()))

    override fun showFragment(getFragment: Context.() -> Fragment) {
        // Replaces the android.R.id.content container without a back stack entry.
        fragment.parentFragmentManager.beginTransaction().replace(android.R.id.content, getFragment(fragment.requireContext())).commit()
    }
}
