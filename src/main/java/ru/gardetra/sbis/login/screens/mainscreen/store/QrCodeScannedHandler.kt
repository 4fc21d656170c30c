/*
 * Handles a scanned QR code intent. A blank token shows a wrong-link toast; otherwise the code's
 * host is set as the address, and then login by its external token is requested.
 */
package ru.gardetra.sbis.login.screens.mainscreen.store

import ru.gardetra.sbis.login.common.R

internal class QrCodeScannedHandler(
    private val intent: EntryStore.Intent,
    private val executor: EntryStoreFactory.ExecutorImpl
) {
    suspend operator fun invoke () {
        val qrCode = intent as EntryStore.Intent.QrCodeScanned

        // Empty and whitespace-only tokens both count as invalid here.
        if (qrCode.token.isBlank()) {
            executor.delegate.publish(handleChangeToastVisible())
        } else {
            executor.hostDelegate.justSetAddress(qrCode.host)
            executor.requestDelegate.loginByExternalToken(qrCode.token)
        }
    }

    private fun handleChangeToastVisible(): EntryStore.Label.ShowToast =
        EntryStore.Label.ShowToast(executor.app.getString(R.string.auth_common_wrong_qr_link_error))

}
