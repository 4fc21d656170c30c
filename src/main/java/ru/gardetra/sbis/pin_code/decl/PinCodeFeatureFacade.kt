package ru.gardetra.sbis.pin_code.decl

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.pin_code.feature.PinCodeFeatureFactory
import ru.gardetra.sbis.pin_code.feature.PinCodeFeatureImpl

/**
 * Точка получения [PinCodeFeature].
 */
object PinCodeFeatureFacade {

    /**
     * Компонент пин-кода, хранимый в [owner]; проверку кода выполняет репозиторий из [repositoryProducer].
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> createPinCodeFeature(
        owner: ViewModelStoreOwner,
        repositoryProducer: () -> PinCodeRepository<T>
    ): PinCodeFeature<T> =
        ViewModelProvider(owner, PinCodeFeatureFactory(repositoryProducer))[PinCodeFeatureImpl::class.java]
            as PinCodeFeature<T>
}
