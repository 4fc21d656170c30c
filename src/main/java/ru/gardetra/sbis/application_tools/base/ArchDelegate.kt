/*
 * Ties the lazy view-model delegate to a fragment, so created instances live in that fragment's
 * view-model store and are reused while the store keeps them.
 */
package ru.gardetra.sbis.application_tools.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

class ArchDelegate<out VIEW_MODEL : Any>(
    private val fragment: Fragment,
    creatingMethod: () -> VIEW_MODEL,
    key: String? = null,
    doOnCleared: (VIEW_MODEL) -> Unit = {}
) : BaseArchDelegate<VIEW_MODEL>(
    creatingMethod = creatingMethod,
    key = key,
    doOnCleared = doOnCleared
) {

    override fun getViewModelProvider(factory: ViewModelProvider.Factory): ViewModelProvider {
        // The factory runs only when the fragment's store has no entry yet under the requested
        // key.
        return ViewModelProviders.of(fragment, factory)
    }

}
