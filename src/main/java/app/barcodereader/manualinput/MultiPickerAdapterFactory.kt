/*
 * Builds a new MultiPickerAdapter on each call. It passes fixed limits of 800 before and 400
 * after, and takes the today title from the fragment's resources.
 */
package app.barcodereader.manualinput

import java.util.Date
import ru.gardetra.sbis.barcodereader.R
import ru.gardetra.sbis.barcodereader.manualinput.receipt.ReceiptManualInputFragment
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.view.MultiPickerAdapter

internal class MultiPickerAdapterFactory(private val fragment: ReceiptManualInputFragment) : () -> MultiPickerAdapter {
    override operator fun invoke(): MultiPickerAdapter {
        // startDate is taken when invoke runs, not when the factory is created, so each adapter
        // starts from the moment it is built.
        return MultiPickerAdapter(
            startDate = Date(),
            maxDayBefore = 800,
            maxDayAfter = 400,
            todayTitle = fragment.getString(R.string.barcodereader_receipt_manual_input_multi_picker_today_title),
        )
    }
}
