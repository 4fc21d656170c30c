/*
 * Returns a new SimpleDateFormat on each call, using the default locale current at that moment.
 */
package app.lazyinit

import java.text.SimpleDateFormat
import java.util.Locale

object DateFormatFactory : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat = SimpleDateFormat("E MMM dd HH:mm:ss z yyyy", Locale.getDefault())
}
