/*
 * Exposes scanner screen state to data binding. Every property except laserColor is computed on
 * each read from the shared ScannerSettings, so it reflects the current settings but sends no
 * notification when those settings change. laserColor is the only stored, writable value, starting
 * from a design palette color.
 */
package ru.gardetra.sbis.barcodereader.viewmodel

import android.content.Context
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import ru.gardetra.sbis.barcodereader.BR
import ru.gardetra.sbis.barcodereader.R
import ru.gardetra.sbis.barcodereader.core.ScannerSettings
import ru.gardetra.sbis.design.R as DesignR

/**
 * Модель представления для сканера.
 * @property context       контекст приложения
 */
@PublishedApi
internal class BarcodeCaptureViewState(private val scannerSettings: ScannerSettings,
                                       private val context: Context) : BaseObservable() {

    @get:Bindable
    var laserColor: Int = context.resources.getColor(DesignR.color.palette_color_dark_red1)
        set(newColor) {
            // Notifies through BR only on a real change, so setting the same color again triggers
            // no rebinding.
            if (newColor != field) {
                field = newColor
                notifyPropertyChanged(BR.laserColor)
            }
        }

    @get:Bindable
    val tutorialMode: Boolean
        get() = scannerSettings.tutorialMode

    /**
     * burstModeUiVisibility and scanningModeVisibility share one rule: VISIBLE when burst mode is
     * allowed, otherwise GONE.
     */
    @get:Bindable
    val burstModeUiVisibility: Int
        get() = if (scannerSettings.allowBurstMode) VISIBLE else GONE

    @get:Bindable
    val scanningModeVisibility: Int
        get() = if (scannerSettings.allowBurstMode) VISIBLE else GONE

    /**
     * Needs both flags: allowBurstMode true with tutorialMode false gives GONE.
     */
    @get:Bindable
    val scanningModeHintVisibility: Int
        get() = if (scannerSettings.allowBurstMode && scannerSettings.tutorialMode) VISIBLE else GONE

    @get:Bindable
    val scanningModeDrawable: String
        get() {
            // Returns a string resource, not a drawable id: CONTINUOUS gives the burst-scan string
            // and SINGLE the single-scan string.
            return when (scannerSettings.currentScanningMode) {
                ScannerSettings.ScanningMode.CONTINUOUS -> context.resources.getString(R.string.barcodereader_burst_scan)
                ScannerSettings.ScanningMode.SINGLE -> context.resources.getString(R.string.barcodereader_single_scan)
            }
        }

}
