package ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation

import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import javax.inject.Inject
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

/**
 * Маршрутизатор экрана входа по QR-коду.
 */
@FragmentScope
class BarcodeRouter @Inject constructor(
    private val commandRunner: FragmentCommandRunner<BarcodeFragment>,
    private val fragment: BarcodeFragment,
    private val barcodeReaderFeature: BarcodeReaderFeature,
    @StringRes private val topMessage: Int
) {

    /** Показать сканер внутри экрана; [useQrBorder] - показывать ли область qr-кода. */
    fun showScanner(useQrBorder: Boolean) {
        val fm = fragment.childFragmentManager
        if (fm.findFragmentById(R.id.auth_common_barcode_fragment) != null) return
        val params = BarcodeReaderParams(needShowQr = useQrBorder, topMessage = fragment.getString(topMessage))
        fm.beginTransaction()
            .replace(R.id.auth_common_barcode_fragment, barcodeReaderFeature.createBarcodeReaderHostFragment(params))
            .commit()
    }

    /** Отдать экрану входа адрес и токен отсканированной ссылки и закрыть сканер. */
    fun returnResult(host: String, token: String) {
        commandRunner.runCommandSticky { screen ->
            screen.parentFragmentManager.setFragmentResult(
                "BARCODE_SCANNED_RESULT",
                bundleOf("BARCODE_SCANNED_RESULT_HOST" to host, "BARCODE_SCANNED_RESULT_TOKEN" to token)
            )
            screen.parentFragmentManager.popBackStack()
        }
    }
}
