/*
 * Supplies LogSettingsViewModel with the delivery interactor that injection provides to this
 * logging-scoped factory.
 */
package ru.gardetra.sbis.logging.settings.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor
import ru.gardetra.sbis.logging.settings.viewModel.LogSettingsViewModel

/**
 * Фабрика для создания [LogSettingsViewModel]
 *
 * @property deliveryInteractor интерактор для доставки логов
 */
@LoggingScope
internal class LogSettingsViewModelFactory @Inject constructor(
    private val deliveryInteractor: LogDeliveryInteractor
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted, so the unchecked cast to T holds only when callers request
        // LogSettingsViewModel.
        return LogSettingsViewModel(deliveryInteractor) as T
    }
}
