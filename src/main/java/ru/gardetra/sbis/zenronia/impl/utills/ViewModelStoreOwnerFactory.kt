/*
 * Contract for obtaining a ViewModelStoreOwner for a given fragment.
 */
package ru.gardetra.sbis.zenronia.impl.utills

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

interface ViewModelStoreOwnerFactory {
    fun create(fragment: Fragment): ViewModelStoreOwner
}
