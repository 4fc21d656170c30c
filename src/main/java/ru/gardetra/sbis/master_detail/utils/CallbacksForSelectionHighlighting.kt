package ru.gardetra.sbis.master_detail.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.list.R
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.master_detail.MasterDetailFragment
import ru.gardetra.sbis.master_detail.SelectionHelper
import timber.log.Timber

/**
 * Helper for highlighting the selected items in master list in MasterDetail modules.
 * Turns on selection highlighting when the master data container fragment is resumed.
 */
internal class CallbacksForSelectionHighlighting : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * Only the fragment placed in the master container matters; resume events from any other
     * fragment are ignored.
     */
    override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
        if (fragment.id != MasterDetailFragment.masterContainer) return

        val masterFragment = fm.findFragmentById(MasterDetailFragment.masterContainer)
        // requireView throws if the master fragment has no view yet; a missing fragment leaves
        // list null.
        val list = masterFragment?.requireView()?.findViewById<SbisList>(R.id.list_sbisList)
        if (list != null) {
            list.highlightSelection()
            return
        } else if (masterFragment is SelectionHelper) {
            masterFragment.shouldHighlightSelectedItems()
            return
        }
        Timber.d(IllegalStateException("Master-fragment is supposed to implement Master interface, but it doesn't"))
    }
}
