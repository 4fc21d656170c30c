package ru.gardetra.sbis.platform

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.platform.generated.TimeZoneManager

/**
 * Сообщает ядру смещение нового часового пояса устройства (в секундах, с учётом летнего времени), когда пояс меняется.
 */
class TimeZoneChangesListener : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_TIMEZONE_CHANGED) return
        val zone = intent.getStringExtra(Intent.EXTRA_TIMEZONE)?.let(TimeZone::getTimeZone) ?: TimeZone.getDefault()
        TimeZoneManager.setTimeZone(
            TimeUnit.MILLISECONDS.toSeconds(zone.getOffset(System.currentTimeMillis()).toLong()).toInt()
        )
    }
}
