package ru.gardetra.sbis.login.common.entry.presentation.barcode

import android.net.Uri
import javax.inject.Inject
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeRouter
import ru.gardetra.sbis.login.common.utils.FragmentScope

/**
 * Разбор отсканированной ссылки входа по QR-коду.
 */
@FragmentScope
class BarcodeInteractor @Inject constructor(
    private val router: BarcodeRouter
) {

    /**
     * Ссылка вида `…/auth/qrcode/<app>/…?token=…` отдаёт экрану входа свой адрес и токен; у любого другого кода
     * токен пустой.
     */
    fun onCodeScanned(code: String) {
        val token = if (code.contains("/auth/qrcode/") && code.contains("?token=")) code.split("?token=").last() else ""
        router.returnResult(Uri.parse(code).host.orEmpty(), token)
    }
}
