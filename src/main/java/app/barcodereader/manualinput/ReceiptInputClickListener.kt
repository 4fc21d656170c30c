/*
 * Handles clicks on the manual receipt entry screen, with the behaviour chosen by the action code
 * given at construction. The back action hides the keyboard and pops the parent fragment's child
 * back stack. Any other action requires every receipt field to be filled and then passes the
 * validator. Only then does it convert the entries into a receipt value and hand it on as a
 * barcode event. It then reports analytics and closes the screen the same way as the back action.
 */
package app.barcodereader.manualinput

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeSymbology
import ru.gardetra.sbis.barcodereader.core.Analytics
import ru.gardetra.sbis.barcodereader.manualinput.receipt.ReceiptManualInputFragment
import ru.gardetra.sbis.barcodereader.manualinput.receipt.ReceiptManualInputModel
import ru.gardetra.sbis.barcodereader.manualinput.receipt.ReceiptManualInputView
import ru.gardetra.sbis.barcodereader.manualinput.receipt.helper.ReceiptEditorValidator
import ru.gardetra.sbis.barcodereader.manualinput.receipt.helper.convertToReceipt
import ru.gardetra.sbis.design.utils.KeyboardUtils

/**
 * action is compared only with ACTION_BACK, so every other value takes the submit path.
 */
internal class ReceiptInputClickListener(
    private val fragment: ReceiptManualInputFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            ACTION_BACK -> {
                fragment.activity?.currentFocus?.let { KeyboardUtils.hideKeyboard(it) }
                fragment.parentFragment?.childFragmentManager?.popBackStack()
            }
            else -> {
                // Stays true only if no field in ReceiptManualInputView is empty; every empty
                // field is flagged, not just the first.
                var isCorrect = true

                ReceiptManualInputView.values().forEach { view ->
                    if (fragment.getViewText(view).isEmpty()) {
                        (fragment.containers[view] as TextInputLayout).error = " "
                        isCorrect = false
                    }
                }

                if (isCorrect) {
                    val receiptManualInputModel = ReceiptManualInputModel(
                        date = fragment.multiPickerAdapter.selectedDate,
                        sum = fragment.getViewText(ReceiptManualInputView.SUM),
                        fn = fragment.getViewText(ReceiptManualInputView.FN),
                        fd = fragment.getViewText(ReceiptManualInputView.FD),
                        fp = fragment.getViewText(ReceiptManualInputView.FP),
                    )
                    // Runs only after the emptiness check passes, so the validator never sees
                    // blank fields; the first part of each returned entry names a view whose
                    // container gets flagged.
                    val errors = ReceiptEditorValidator.isValidate(receiptManualInputModel)

                    if (errors.isNotEmpty()) {
                        errors.forEach { (view, _) ->
                            (fragment.containers[view] as TextInputLayout).error = " "
                        }
                    } else {
                        // Reached only when the validator returned nothing; the value goes out as
                        // a MANUAL_RECEIPT barcode, and only if a listener is set.
                        val value = receiptManualInputModel.convertToReceipt()
                        fragment.action.listener?.onBarcodeEvent(
                            Barcode(value, BarcodeSymbology.MANUAL_RECEIPT)
                        )
                        fragment.context?.let { Analytics.getInstance(it).sendExitWithManualInput() }
                        fragment.activity?.currentFocus?.let { KeyboardUtils.hideKeyboard(it) }
                        fragment.parentFragment?.childFragmentManager?.popBackStack()
                    }
                }
            }
        }
    }

    companion object {
        const val ACTION_BACK = 0
    }
}
