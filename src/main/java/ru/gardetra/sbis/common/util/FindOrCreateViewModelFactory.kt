package ru.gardetra.sbis.common.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Фабрика для ViewModel, принимающая произвольную функцию, возвращающую
 * ViewModel индиректно через Any.
 */
@Suppress("UNCHECKED_CAST")
class FindOrCreateViewModelFactory(val function: () -> Any?) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and the cast is unchecked, so the function must return the requested
     * type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = function() as T
}
