/*
 * Builds a PinCodeViewModel for ViewModelProvider over the held feature, which may be null.
 */
package ru.gardetra.sbis.pin_code

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.pin_code.feature.PinCodeFeatureImpl

/**
 * Создаёт [PinCodeViewModel] окна [fragment] над компонентом [feature].
 */
class PinCodeVmFactory(
    private val fragment: PinCodeFragment,
    private val feature: PinCodeFeatureImpl?
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked: whatever modelClass is requested, a PinCodeViewModel is returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PinCodeViewModel(feature) as T
}
