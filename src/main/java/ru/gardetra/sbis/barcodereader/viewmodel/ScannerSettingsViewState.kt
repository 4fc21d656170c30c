/*
 * Adapts ScannerSettings to the settings layout's bindings. The first three values are copied once
 * at construction. The @Bindable getters read the settings on each access, and the on...Changed
 * handlers write back into the same object. Each handler compares the incoming value with its
 * getter first, so re-applying the current state neither writes nor notifies. Changes stay in the
 * shared settings object until SettingsFragment.onPause saves them.
 */
package ru.gardetra.sbis.barcodereader.viewmodel

import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import ru.gardetra.sbis.barcodereader.BR
import ru.gardetra.sbis.barcodereader.R
import ru.gardetra.sbis.barcodereader.core.ScannerSettings

class ScannerSettingsViewState(private val scannerSettings: ScannerSettings) : BaseObservable() {

    /**
     * Snapshots taken at construction; later changes to the settings do not show here.
     */
    val isContinuousAutofocusEnabled: Boolean = scannerSettings.isContinuousAutofocusEnabled

    val isMLKitEnabled: Boolean = scannerSettings.isMLKitEnabled

    val googleServicesError: String = scannerSettings.googleServicesError

    val isAutoFlashEnabled: Boolean
        @Bindable
        get() = scannerSettings.autoFlashParams.isEnabled

    val selectedAfMode: Int
        @Bindable
        get() {
            // Maps the enum to a radio button id so the RadioGroup binding checks the matching
            // button.
            return when (scannerSettings.autofocusMode) {
                ScannerSettings.AutofocusMode.CONTINUOUS -> R.id.rb_af_continuous
                ScannerSettings.AutofocusMode.FORCED -> R.id.rb_af_compat
            }
        }

    val selectedLibraryId: Int
        @Bindable
        get() {
            return when (scannerSettings.scannerType) {
                ScannerSettings.ScannerType.USE_MLKIT -> R.id.rb_mlkit
                ScannerSettings.ScannerType.USE_ZXING_LIBRARY -> R.id.rb_zxing
            }
        }

    val tutorialMode: Boolean
        @Bindable
        get() = scannerSettings.tutorialMode

    fun onAutoFlashEnabledChanged(view: CompoundButton, value: Boolean) {
        if (value != isAutoFlashEnabled) {
            scannerSettings.autoFlashParams.isEnabled = value
            // BR.autoFlashEnabled is the binding id for isAutoFlashEnabled, which data binding
            // names without the is prefix.
            notifyPropertyChanged(BR.autoFlashEnabled)
        }
    }

    fun onSelectedAfModeChanged(rg: RadioGroup, value: Int) {
        if (value != selectedAfMode) {
            // Any other id, such as -1 when the group is cleared, falls back to FORCED.
            when (value) {
                R.id.rb_af_continuous -> scannerSettings.autofocusMode = ScannerSettings.AutofocusMode.CONTINUOUS
                R.id.rb_af_compat -> scannerSettings.autofocusMode = ScannerSettings.AutofocusMode.FORCED
                else -> scannerSettings.autofocusMode = ScannerSettings.AutofocusMode.FORCED
            }
            notifyPropertyChanged(BR.selectedAfMode)
        }
    }

    fun onSelectedLibraryChanged(rg: RadioGroup, newId: Int) {
        if (newId != selectedLibraryId) {
            // Any id other than the two buttons falls back to ZXing.
            when (newId) {
                R.id.rb_mlkit -> scannerSettings.scannerType = ScannerSettings.ScannerType.USE_MLKIT
                R.id.rb_zxing -> scannerSettings.scannerType = ScannerSettings.ScannerType.USE_ZXING_LIBRARY
                else -> scannerSettings.scannerType = ScannerSettings.ScannerType.USE_ZXING_LIBRARY
            }
            notifyPropertyChanged(BR.selectedLibraryId)
        }
    }
}
