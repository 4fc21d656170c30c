package ru.gardetra.sbis.barcodereader.view

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.barcodereader.core.ScannerSettings.ScannerType
import ru.gardetra.sbis.barcodereader.mlkit.MLKitScannerView
import ru.gardetra.sbis.barcodereader.zxing.ZXingScannerView

/**
 * Фабрика для создания фрагментов.
 */
class FragmentFactory {

    companion object {
        /**
         * Создание фрагмента сканера.
         * @param scannerType тип сканера.
         * @param needBarcodeProcess требуется ли валидировать отсканированные коды.
         * @param needTimeoutAfterEachBarcode требуется ли таймаут после сканирования кода.
         *
         * @return Фрагмент для сканирования штрих-кодов.
         */
        fun createScannerFragment(
            scannerType: ScannerType,
            needBarcodeProcess: Boolean,
            needTimeoutAfterEachBarcode: Boolean
        ): Fragment {
            // The when is exhaustive over ScannerType, so a new type will not compile until it is
            // mapped here.
            return when (scannerType) {
                ScannerType.USE_MLKIT -> {
                    CaptureFragment.newInstance(
                        MLKitScannerView::class.java,
                        needBarcodeProcess,
                        needTimeoutAfterEachBarcode
                    )
                }
                // This branch uses the same fragment as ML Kit and changes only the scanner view
                // class in its arguments.
                ScannerType.USE_ZXING_LIBRARY -> {
                    CaptureFragment.newInstance(
                        ZXingScannerView::class.java,
                        needBarcodeProcess,
                        needTimeoutAfterEachBarcode
                    )
                }
            }
        }

        /**
         * Создание фрагмента с настройками сканера.
         *
         * @return Фрагмент настроек сканера.
         */
        fun createSettingsFragment(): Fragment {
            return SettingsFragment.newInstance()
        }
    }
}
