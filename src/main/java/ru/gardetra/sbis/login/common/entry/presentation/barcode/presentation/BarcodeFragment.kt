package ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.barcodereader.BarcodeReaderSingletonComponentProvider
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider
import ru.gardetra.sbis.login.common.entry.presentation.barcode.BarcodeInteractor
import ru.gardetra.sbis.login.common.entry.presentation.barcode.di.DaggerBarcodeComponent

/**
 * Экран входа по QR-коду: сканер штрихкодов приложения; отсканированная ссылка входа уходит экрану входа
 * результатом "BARCODE_SCANNED_RESULT".
 */
class BarcodeFragment : Fragment(), BarcodeScanEventContainer.Listener {

    @Inject
    lateinit var interactor: BarcodeInteractor

    @Inject
    lateinit var barcodeRouter: BarcodeRouter

    @Inject
    lateinit var barcodeReaderFeature: BarcodeReaderFeature

    private val scanEvents: BarcodeScanEventContainer by lazy {
        BarcodeReaderSingletonComponentProvider.getBarcodeReaderComponent(requireContext()).barcodeScanEventContainer()
    }

    override fun onAttach(context: Context) {
        DaggerBarcodeComponent.factory().create(this, BaseLoginSingletonComponentProvider.get(context)).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.auth_common_barcode_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        barcodeRouter.showScanner(requireArguments().getBoolean(ARG_USE_QR_BORDER))
    }

    override fun onResume() {
        super.onResume()
        scanEvents.setListener(this)
    }

    override fun onPause() {
        scanEvents.setListener(null)
        super.onPause()
    }

    /** Первый код закрывает сканер: следующие уже никому не доставляются. */
    override fun onBarcodeEvent(barcode: Barcode) {
        scanEvents.setListener(null)
        interactor.onCodeScanned(barcode.displayValue)
    }

    companion object {
        private const val ARG_USE_QR_BORDER = "ARG_USE_QR_BORDER"

        /** [useQrBorder] - показывать ли в сканере область qr-кода. */
        fun newInstance(useQrBorder: Boolean): BarcodeFragment =
            BarcodeFragment().apply { arguments = bundleOf(ARG_USE_QR_BORDER to useQrBorder) }
    }
}
