/*
 * Builds a new formatter for the SbisFormatter's region on every call: kind 0 gives a
 * CurrencyFormatter, and any other kind gives a DateTimeFormatter.
 */
package formatters

import ru.gardetra.sbis.formatter.SbisFormatter
import ru.gardetra.sbis.formatter.currency.CurrencyFormatter
import ru.gardetra.sbis.formatter.dateTime.DateTimeFormatter

internal class FormatterProvider(private val formatter: SbisFormatter, private val kind: Int) : () -> Any? {

    override operator fun invoke(): Any? = when (kind) {
        0 -> CurrencyFormatter(formatter.region)
        else -> DateTimeFormatter(formatter.region)
    }
}
