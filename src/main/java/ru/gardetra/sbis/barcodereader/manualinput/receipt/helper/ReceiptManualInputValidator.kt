/*
 * Turns manual receipt input into the query string of a receipt QR code. The sum gets exactly two
 * decimals, leading zeros are stripped from fn, fd and fp, and the date becomes t=yyyyMMddTHHmmss,
 * with the fixed tail n=1.
 */
package ru.gardetra.sbis.barcodereader.manualinput.receipt.helper

import ru.gardetra.sbis.barcodereader.manualinput.receipt.ReceiptManualInputModel
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import kotlin.math.abs

/**
 * Only a run of zeros at the very start is removed, so "00120" becomes "120" and "000" becomes an
 * empty string.
 */
fun String.removeLeadingZeros() =
    replaceFirst("^0+".toRegex(), "")

/**
 * Преобразование ручных данных в строку QR кода чека.
 */
internal fun ReceiptManualInputModel.convertToReceipt(): String {
    // The integer and fractional parts are formatted separately. For "12.5", the fraction 0.5
    // formats as "0.50", or "0,50" with a comma locale, and the leading "0," or "0." becomes ".".
    // The integer part 12 is then prefixed, giving "12.50".
    val sum = "%.2f".format(abs(sum.toDouble() - sum.toDouble().toInt()))
        .replaceFirst("0,", ".")
        .replaceFirst("0.", ".")
        .let {
            sum.toDouble().toInt().toString() + it
        }

    // A copy of the model carries the normalized sum and stripped numbers, so the input model
    // itself is left unchanged.
    val source = ReceiptManualInputModel(
        date,
        sum,
        fn.removeLeadingZeros(),
        fd.removeLeadingZeros(),
        fp.removeLeadingZeros()
    )

    val stringBuilder =
        StringBuilder("t=")
            .append(DateFormatUtils.format(source.date, "yyyyMMdd"))
            .append("T")
            .append(DateFormatUtils.format(source.date, "HHmmss"))

    // The keys s, fn, i and fp take sum, fn, fd and fp in this order; fd is written under the key
    // i.
    stringBuilder.append("&s=").append(source.sum)
    stringBuilder.append("&fn=").append(source.fn)
    stringBuilder.append("&i=").append(source.fd)
    stringBuilder.append("&fp=").append(source.fp)
    stringBuilder.append("&n=1")

    return stringBuilder.toString()
}
