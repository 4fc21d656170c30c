/*
 * Builds the login QR scanner fragment by handing the request to the barcode reader feature that
 * is registered in AuthPlugin.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.login.AuthPlugin

/**
 * Сканер QR-кода для входа поверх фичи сканера штрихкодов [AuthPlugin.barcodeReaderFeatureProvider].
 */
class AuthBarcodeFeatureImpl : AuthBarcodeFeature {

    /**
     * Throws IllegalStateException with the given message when the reader provider is absent.
     * Otherwise useQrBorder is passed on as needShowQr.
     */
    override fun createBarcodeFragment(useQrBorder: Boolean): Fragment =
        checkNotNull(AuthPlugin.barcodeReaderFeatureProvider) { "BarcodeReaderPlugin is not added to the plugin system" }
            .get()
            .createBarcodeReaderHostFragment(BarcodeReaderParams(needShowQr = useQrBorder))
}
