/*
 * Store-owned wrapper around any instance, handing it to doOnCleared once the store clears this
 * view-model.
 */
package ru.gardetra.sbis.application_tools.base

import androidx.lifecycle.ViewModel

internal class Holder<INSTANCE : Any>(
    var instance: INSTANCE?,
    private val doOnCleared: (INSTANCE) -> Unit = {}
) : ViewModel() {
    override fun onCleared() {
        doOnCleared(instance!!)
        instance = null
    }
}
