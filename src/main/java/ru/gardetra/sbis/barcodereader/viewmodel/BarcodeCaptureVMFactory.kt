/*
 * Lets a ViewModelProvider build BarcodeCaptureVM with constructor arguments; create ignores
 * modelClass and returns a new BarcodeCaptureVM cast to T for any class requested.
 */
package ru.gardetra.sbis.barcodereader.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.barcodereader.core.ScannerSettings

/**
 * Фабрика для создания [BarcodeCaptureVM].
 *
 * @property scannerSettings настройки сканирования
 */
class BarcodeCaptureVMFactory(private val scannerSettings: ScannerSettings,
                              private val appContext: Context) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = BarcodeCaptureVM(scannerSettings, appContext) as T
}
