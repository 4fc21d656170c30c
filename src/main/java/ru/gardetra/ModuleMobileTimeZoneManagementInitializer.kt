/*
 * Sets up time zone handling at startup: it registers a receiver for time zone change broadcasts,
 * pushes the current UTC offset to TimeZoneManager and registers a TimeZoneProvider.
 */
package ru.gardetra

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.annotation.Keep
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.platform.TimeZoneChangesListener
import ru.gardetra.sbis.platform.generated.TimeZoneManager
import ru.gardetra.sbis.platform.generated.TimeZoneProviderRegistrator

@Keep
class ModuleMobileTimeZoneManagementInitializer {
    companion object {
        @JvmStatic
        fun init(context: Context) {
            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
            context.registerReceiver(TimeZoneChangesListener(), filter)
            // Offset at the current instant, daylight saving included, converted from milliseconds
            // to seconds; UTC+3 gives 10800000 ms, so 10800.
            TimeZoneManager.setTimeZone(
                TimeUnit.MILLISECONDS.toSeconds(TimeZone.getDefault().getOffset(Calendar.getInstance().timeInMillis).toLong())
                    .toInt()
            )
            TimeZoneProviderRegistrator.register(TimeZoneProvider())
        }
    }
}
