package ru.gardetra.sbis.zenronia.impl.notifications

import android.annotation.SuppressLint
import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor
import timber.log.Timber

class ZenroNiaNotificationManager @Inject constructor(
    private val settings: ZenroNiaSettingsInteractor
) {
    /**
     * Отменяем показ нотификации
     *
     * @param context - контекст
     * @param id      - уникальный идентификатор нотификации
     */
    fun cancel(context: Context, id: Int) {
        // Cancelling does not depend on the settings flag, so notifications shown earlier can
        // still be removed after notifications are turned off.
        NotificationManagerCompat.from(context).cancel(id)
        Timber.i("cancel notification, id = $id")
    }

    /**
     * Показываем уведомление с заданным идентификатором
     *
     * @param context      - контекст
     * @param id           - уникальный идентификатор нотификации
     * @param notification - нотификация, которую нужно показать
     */
    @SuppressLint("MissingPermission")
    fun notify(context: Context, id: Int, notification: Notification) {
        val notificationManager = NotificationManagerCompat.from(context)

        // When notifications are disabled in settings, the notification is dropped without any log
        // entry.
        if (settings.allowNotifications()) {
            notificationManager.notify(id, notification)
            Timber.i("show notification, id = $id")
        }
    }
}
