/*
 * Pops the dialog's child back stack on back; the dialog enables it only while that stack has
 * entries.
 */
package ru.gardetra.sbis.login.lock.host

import androidx.activity.OnBackPressedCallback

/** Возврат по бэкстеку дочерних фрагментов [fragment]. */
internal class LockHostBackPressedCallback(private val fragment: LockHostDialogFragment) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        fragment.childFragmentManager.popBackStack()
    }
}
