/*
 * Builds the log packages screen's dependencies from a fragment. Android context objects come from
 * the fragment or its activity. The package and delivery services are taken from the logging
 * component held by LoggingPlugin. The view model is obtained through ViewModelProvider with the
 * screen's factory, so it lives in the fragment's ViewModelStore. The row binding, clipboard,
 * shake stream, file browser and router are built from these pieces.
 */
package ru.gardetra.sbis.logging.log_packages.di

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import io.reactivex.Observable
import ru.gardetra.sbis.app_file_browser.feature.AppFileBrowserFeature
import ru.gardetra.sbis.app_file_browser.feature.AppFileBrowserFeatureImpl
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.shakedetection.ShakeDetector
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.binding.LayoutIdViewFactory
import ru.gardetra.sbis.logging.LoggingPlugin
import ru.gardetra.sbis.logging.R
import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.logging.domain.LogPackageService
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageItemViewModel
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageRouter
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageRouterImpl
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewHolderCallback
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewModel

/**
 * Зависимости экрана пакетов логов; сервисы логов берутся из компонента модуля логов.
 */
class LogModule {

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so this
     * works only while attached.
     */
    fun provideApplication(fragment: Fragment): Application = fragment.requireActivity().application

    fun provideContext(fragment: Fragment): Context = fragment.requireContext()

    fun createViewModelStore(fragment: Fragment): ViewModelStore = fragment.viewModelStore

    fun provideLogPackageService(): LogPackageService = LoggingPlugin.getLoggingComponent().logPackageService()

    fun provideLogDeliveryService(): LogDeliveryService = LoggingPlugin.getLoggingComponent().logDeliveryService()

    /**
     * Returns the instance already stored for this fragment if there is one; the factory runs only
     * when none is stored.
     */
    fun provideViewModel(fragment: Fragment, factory: LogPackageVmFactory): LogPackageViewModel =
        ViewModelProvider(fragment, factory)[LogPackageViewModel::class.java]

    /**
     * Each row is inflated from the log package item layout and bound with the given callback.
     */
    fun provideDataBindingViewHolderHelper(callback: LogPackageViewHolderCallback): DataBindingViewHolderHelper<LogPackageItemViewModel> =
        DataBindingViewHolderHelper(LayoutIdViewFactory(R.layout.logging_log_package_item), callback)

    internal fun provideClipboardManager(application: Application): ClipboardManager = ClipboardManager(application)

    /**
     * A new ShakeDetector is built on each call, and its shakes stream is returned.
     */
    internal fun provideShakeDetectorObservable(application: Application): Observable<Unit> =
        ShakeDetector(application).shakes()

    internal fun provideAppFileBrowserFeature(fragment: Fragment): AppFileBrowserFeature = AppFileBrowserFeatureImpl(fragment)

    internal fun provideRouter(fragment: Fragment, feature: AppFileBrowserFeature): LogPackageRouter =
        LogPackageRouterImpl(fragment, feature)
}
