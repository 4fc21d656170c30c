/*
 * Builds one dependency of a DefaultScannerFragment per call, chosen by kind; every branch needs
 * the fragment attached, since the require calls throw otherwise.
 */
package app.barcodereader

import androidx.lifecycle.ViewModelProviders
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcodereader.BarcodeReaderSingletonComponentProvider
import ru.gardetra.sbis.barcodereader.view.DefaultScannerFragment
import ru.gardetra.sbis.barcodereader.viewmodel.ScannerVM

internal class ScannerLazyProvider(private val fragment: DefaultScannerFragment, private val kind: Int) : Function0<Any> {

    /**
     * Kinds above 1 get the ScannerVM scoped to the activity, so it is shared by that activity's
     * fragments.
     */
    override fun invoke(): Any = when(kind) {
        0 -> BarcodeReaderSingletonComponentProvider
                .getBarcodeReaderComponent(fragment.requireActivity().application)
                .barcodeScanEventContainer()
        // Missing or wrongly typed params end in an IllegalArgumentException with no message.
        1 -> fragment.requireArguments()
                .getParcelableUniversally("BARCODE_READER_PARAMS", BarcodeReaderParams::class.java) as? BarcodeReaderParams
                ?: throw IllegalArgumentException()
        else -> ViewModelProviders.of(fragment.requireActivity()).get(ScannerVM::class.java)
    }
}
