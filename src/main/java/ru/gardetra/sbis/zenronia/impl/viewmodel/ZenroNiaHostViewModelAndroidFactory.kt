package ru.gardetra.sbis.zenronia.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.verification_decl.onboarding_tour.DevicePerformanceProvider

/**
 * Android factory that passes its two assisted values to the Dagger factory for
 * ZenroNiaHostViewModel.
 */
internal class ZenroNiaHostViewModelAndroidFactory @AssistedInject constructor(
    @Assisted devicePerformanceChecker: DevicePerformanceProvider,
    @Assisted private val disableAnimation: Boolean,
    viewModelProvider: ZenroNiaHostViewModelFactory
) : ViewModelProvider.Factory {

    private val devicePerformanceProvider = devicePerformanceChecker

    private val viewModelFactories = mapOf<Class<*>, ZenroNiaHostViewModelFactory>(
        ZenroNiaHostViewModel::class.java to viewModelProvider
    )

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only ZenroNiaHostViewModel is registered; any other class throws NullPointerException
        // here.
        val factory = viewModelFactories[modelClass]!!
        val viewModel = factory.create(devicePerformanceProvider, disableAnimation)
        return viewModel as T
    }
}
