/*
 * Builds PinCodeFeatureImpl for ViewModelProvider and hands it the repository producer.
 */
package ru.gardetra.sbis.pin_code.feature

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Создаёт [PinCodeFeatureImpl] с репозиторием из [repositoryProducer].
 */
class PinCodeFeatureFactory<T>(private val repositoryProducer: () -> T) : ViewModelProvider.Factory {

    /**
     * The producer is stored, not invoked; the feature calls it later when it needs a repository.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
        PinCodeFeatureImpl().also { it.repositoryProducer = repositoryProducer } as VM
}
