/*
 * Supplies a sorted list of region time zones, each with its current offset in seconds and a
 * daylight saving flag.
 */
package ru.gardetra

import androidx.annotation.Keep
import java.time.ZoneId
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.platform.generated.ItimeZoneProvider
import ru.gardetra.sbis.platform.generated.TimeZoneData

@Keep
class TimeZoneProvider: ItimeZoneProvider {
    override fun get(): ArrayList<TimeZoneData> {
        val rawTZs = ArrayList<String>()
        ZoneId.getAvailableZoneIds().forEach {
            val timezoneId = ZoneId.of(it).toString()
            // Keeps only IDs containing a slash whose first segment is not Etc in any case, so
            // "Europe/Moscow" passes while "UTC" and "Etc/GMT+3" are skipped.
            if (timezoneId.contains("/") && !timezoneId.split("/").component1().equals("etc", ignoreCase = true)) {
                rawTZs.add(timezoneId)
            }
        }
        rawTZs.sort()
        val result = ArrayList<TimeZoneData>(rawTZs.size);

        val timeInMills = Calendar.getInstance().timeInMillis;
        for (id in rawTZs) {
            val timezone = TimeZone.getTimeZone(id)
            // Every zone's offset is taken at the same shared instant; useDaylightTime tells
            // whether the zone observes DST at all, not whether it is in effect now.
            result.add(TimeZoneData(id, TimeUnit.MILLISECONDS.toSeconds(timezone.getOffset(timeInMills).toLong()).toInt(), timezone.useDaylightTime()))
        }
        return result
    }
}
