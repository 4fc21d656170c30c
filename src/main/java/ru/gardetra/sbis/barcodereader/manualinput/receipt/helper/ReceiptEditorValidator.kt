/*
 * Checks a manually entered receipt and returns every problem found as a pair of the offending
 * field and a message; an empty list means the receipt passes. Each field is checked on its own,
 * so several fields can fail together, but each adds at most one entry.
 */
package ru.gardetra.sbis.barcodereader.manualinput.receipt.helper

import java.math.BigDecimal
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.barcodereader.manualinput.receipt.ReceiptManualInputModel
import ru.gardetra.sbis.barcodereader.manualinput.receipt.ReceiptManualInputView

/**
 * Валидация полей чека.
 */
internal object ReceiptEditorValidator {
    internal fun isValidate(model: ReceiptManualInputModel): MutableList<Pair<ReceiptManualInputView, String>> {
        val errors = mutableListOf<Pair<ReceiptManualInputView, String>>()

        val localDateTime =
            LocalDateTime(model.date.time)

        // Only a date strictly after the current moment is rejected. The current time is read
        // twice, so the two checks may see slightly different instants.
        if (!localDateTime.isBefore(LocalDateTime())
            &&
            !localDateTime.isEqual(LocalDateTime())
        ) {
            errors.add(ReceiptManualInputView.DATE to "Date must be earlier than current")
        }

        // Сумма не должна оканчиваться точкой.
        if (model.sum.lastOrNull() == '.') {
            errors.add(ReceiptManualInputView.SUM to "Point error")
        }
        // Сумма не является числом или содержит более двух знаков после запятой.
        else {
            // The text must parse as a number with at most two decimals: "12.34" gives scale 2 and
            // passes, while "12.345" gives scale 3 and fails.
            model.sum.toDoubleOrNull().let { sum ->
                if (sum == null || BigDecimal(sum.toString()).scale() >= 3) {
                    errors.add(ReceiptManualInputView.SUM to "Decimal error")
                }
            }
        }

        val fn =
            model.fn.removeLeadingZeros().length
        // The FN length must be exactly 16: anything below 16, or 17 and above, is an error.
        if (4 * 4 > fn
            ||
            fn >= 4 * 4 + 1
        ) {
            errors.add(ReceiptManualInputView.FN to "Length error")
        }

        val fd =
            model.fd.removeLeadingZeros().length
        // FD and FP lengths must fall within 1 to 10 inclusive, so a zero length fails.
        if (1 > fd
            ||
            fd >= 10 + 1
        ) {
            errors.add(ReceiptManualInputView.FD to "Length error")
        }

        val fp =
            model.fp.removeLeadingZeros().length
        if (1 > fp
            ||
            fp >= 10 + 1
        ) {
            errors.add(ReceiptManualInputView.FP to "Length error")
        }

        return errors
    }
}
