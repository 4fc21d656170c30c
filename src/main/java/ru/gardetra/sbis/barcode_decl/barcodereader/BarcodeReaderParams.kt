/*
 * Declares the scanner screen options and bundles them into one parcelable parameter set. That set
 * covers the manual input variant, the settings button visibility, optional label text, and flags
 * for flash, delays and icons, so it can travel in fragment arguments or an intent. Every field
 * has a default, so `BarcodeReaderParams()` describes a plain single-code scanner with no manual
 * input.
 */
package ru.gardetra.sbis.barcode_decl.barcodereader

import android.os.Parcelable
import android.widget.TextView
import kotlinx.parcelize.Parcelize

/**
 * Вариант ручного ввода на экране сканера.
 */
enum class ManualInputStrategy {
    NONE,
    RECEIPT,
    CUSTOM
}

/**
 * Видимость кнопки настроек сканера.
 */
enum class SettingButtonVisibleType {
    VISIBLE,
    GONE
}

/**
 * Текст подписи на экране сканера; null - остаётся текст разметки.
 */
@Parcelize
data class TextConfig(val text: String? = null) : Parcelable {

    /**
     * The view changes only when text is non-null; with null, whatever the view already shows
     * stays untouched.
     */
    fun applyTo(view: TextView) {
        text?.let { view.text = it }
    }
}

/**
 * Параметры экрана сканера.
 */
@Parcelize
data class BarcodeReaderParams(
    val manualInputStrategy: ManualInputStrategy = ManualInputStrategy.NONE,
    val topMessage: String? = null,
    val toolbarMessage: String? = null,
    val needShowQr: Boolean = false,
    val needShowQrAndShot: Boolean = false,
    val qrTopMessageConfig: TextConfig? = null,
    val qrDescriptionConfig: TextConfig? = null,
    val qrBottomMessageConfig: TextConfig? = null,
    val referenceURL: String? = null,
    val allowBurstScan: Boolean = false,
    val autoFlashParams: AutoFlashParams = AutoFlashParams(),
    val startDelay: Long = 0L,
    val needBarcodeProcess: Boolean = true,
    val needTimeoutAfterEachBarcode: Boolean = false,
    val needSetBarcodeDoneButtonGoneMargin: Boolean = false,
    val settingButtonVisibleType: SettingButtonVisibleType = SettingButtonVisibleType.VISIBLE,
    val flashIconVisible: Boolean = true,
    val galleryIconVisible: Boolean = true,
    val isSaveManualFlashStateAfterRestore: Boolean = false
) : Parcelable
