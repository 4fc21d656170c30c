package ru.gardetra.sbis.login.common.entry.presentation.barcode.contract

import androidx.fragment.app.Fragment

/**
 * Сканер QR-кода для входа.
 */
interface AuthBarcodeFeature {

    /**
     * Фрагмент сканера; [useQrBorder] - показывать ли в сканере область qr-кода.
     */
    fun createBarcodeFragment(useQrBorder: Boolean): Fragment
}
