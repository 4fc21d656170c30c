/*
 * Holds one BarcodeCaptureViewState built from the given settings and context, living as long as
 * this ViewModel does.
 */
package ru.gardetra.sbis.barcodereader.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.barcodereader.core.ScannerSettings

internal class BarcodeCaptureVM(scannerSettings: ScannerSettings, appContext: Context) : ViewModel() {
    val viewState: BarcodeCaptureViewState = BarcodeCaptureViewState(scannerSettings, appContext)
}
