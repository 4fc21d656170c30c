/*
 * Forwards each observed value to a target chosen by kind: a pin code view model's digits, a
 * MutableValue, a receipt date field, a channel producer or an ObservableValue. Every kind outside
 * 0..3 goes to the else branch. The target's type must match its kind, or onChanged throws
 * ClassCastException.
 */
package pincode

import androidx.lifecycle.Observer
import android.widget.EditText
import kotlinx.coroutines.channels.ProducerScope
import values.ObservableValue
import ru.gardetra.sbis.barcodereader.manualinput.receipt.ReceiptManualInputFragment
import ru.gardetra.sbis.barcodereader.manualinput.receipt.ReceiptManualInputView
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerDataItem
import ru.gardetra.sbis.pin_code.PinCodeViewModel
import state.MutableValue

/**
 * Наблюдатель ([Observer]), передающий полученное значение в [target] способом, выбранным по [kind].
 *
 * @param target вспомогательное значение, получающее результат наблюдения
 * @param kind номер исполняемого действия
 */
class ValueObserver(
    val target: Any,
    val kind: Int,
): Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            // This kind accepts only a non-null String. Any other value fails the cast.
            0 -> (target as PinCodeViewModel).digits.value = value as String
            1 -> (target as MutableValue<Any?>).setValue(value)
            2 -> {
                val fragment = target as ReceiptManualInputFragment
                // A null list is treated as empty before the adapter picks the selected date,
                // which is then formatted with points and time.
                val date = DateFormatUtils.format(
                    fragment.multiPickerAdapter.onAccept((value as List<MultiPickerDataItem>?) ?: mutableListOf()).selectedDate,
                    DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_TIME
                )
                // The DATE view must be present in views and must be an EditText. Otherwise this
                // line throws.
                val dateField: EditText = fragment.views[ReceiptManualInputView.DATE]!! as EditText
                dateField.setText(date)
            }
            // trySend does not suspend, and its result is ignored, so a value is dropped when the
            // channel is closed or full.
            3 -> (target as ProducerScope<Any?>).trySend(value)
            else -> (target as ObservableValue<Any?>).setValue(value)
        }
    }
}
