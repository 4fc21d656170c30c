/*
 * Walks from this fragment up through its parent fragments and returns the first back dispatcher
 * owned by a dialog, falling back to the activity's dispatcher.
 */
package ru.gardetra.sbis.login.common.utils.extentions

import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * Диспетчер нажатия "назад": диалога самого фрагмента или ближайшего родительского диалога, иначе активности.
 */
fun Fragment.findBackDispatcher(): OnBackPressedDispatcher {
    var current: Fragment? = this
    // A DialogFragment whose dialog is null or is not a ComponentDialog is skipped, and the walk
    // goes on to its parent.
    while (current != null) {
        ((current as? DialogFragment)?.dialog as? ComponentDialog)?.let { return it.onBackPressedDispatcher }
        current = current.parentFragment
    }
    // requireActivity throws IllegalStateException when the fragment is not attached.
    return requireActivity().onBackPressedDispatcher
}
