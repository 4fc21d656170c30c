package ru.gardetra.sbis.login.common.entry.presentation.barcode.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment

/**
 * Сканер QR-кода для входа: экран [BarcodeFragment] поверх сканера штрихкодов приложения.
 */
class AuthBarcodeFeatureImpl : AuthBarcodeFeature {

    override fun createBarcodeFragment(useQrBorder: Boolean): Fragment = BarcodeFragment.newInstance(useQrBorder)
}
