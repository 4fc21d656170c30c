package ru.gardetra.sbis.common.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Фабрика для ViewModel, не позволяющая создавать новые екземпляры, только искать
 */
class FindViewModelFactory : ViewModelProvider.Factory {
    /**
     * Always throws, so getting a ViewModel through this factory works only when the store already
     * holds one.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        throw IllegalArgumentException("Unexpected view model creation")
}
