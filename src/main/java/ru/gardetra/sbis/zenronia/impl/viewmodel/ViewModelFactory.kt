/*
 * Builds exactly one ViewModel class through its injected Provider: the map holds a single
 * class-to-provider entry, so asking for any other class throws NullPointerException at the !!
 * lookup.
 */
package ru.gardetra.sbis.zenronia.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

internal class ViewModelFactory<VM : ViewModel>(viewModelProvider: Provider<VM>, cl: Class<VM>) :
    ViewModelProvider.Factory {

    private val providers: Map<Class<*>, Provider<*>> = mapOf(cl to viewModelProvider)

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = providers[modelClass]!!.get()
        return viewModel as T
    }
}
