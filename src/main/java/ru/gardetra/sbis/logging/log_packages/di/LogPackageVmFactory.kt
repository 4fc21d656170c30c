/*
 * Supplies ViewModelProvider with a LogPackageViewModel built from the shake stream, interactors
 * and router it was constructed with.
 */
package ru.gardetra.sbis.logging.log_packages.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Observable
import ru.gardetra.sbis.app_file_browser.feature.AppFileBrowserFeature
import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor
import ru.gardetra.sbis.logging.log_packages.domain.LogPackageInteractor
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageRouter
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewModel

/**
 * Фабрика [LogPackageViewModel] экрана пакетов логов.
 */
class LogPackageVmFactory(
    private val shakeObservable: Observable<Unit>,
    private val deliveryInteractor: LogDeliveryInteractor,
    private val packageInteractor: LogPackageInteractor,
    private val router: LogPackageRouter,
    @Suppress("unused") private val fileBrowserFeature: AppFileBrowserFeature
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked: whatever class is requested, a LogPackageViewModel is built and
     * cast to T. This factory must therefore only be used to request LogPackageViewModel, as
     * LogModule does.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        LogPackageViewModel(shakeObservable, deliveryInteractor, packageInteractor, router) as T
}
