package ru.gardetra.sbis.zenronia.impl.notifications

import android.app.NotificationManager
import androidx.annotation.StringRes
import ru.gardetra.sbis.zenronia.impl.R

/**
 * Каналы уведомлений приложения: идентификатор, название для настроек системы и важность.
 */
enum class Channel(
    val id: String,
    @StringRes val channelName: Int,
    val importance: Int,
) {
    /** Подключения оператора и идущие сеансы. */
    SESSION_IN_PROGRESS_NOTIFICATION(
        "zenronia_session_in_progress",
        R.string.zenronia_session_notification_channel_name,
        NotificationManager.IMPORTANCE_HIGH
    ),

    /** Работа службы удалённого управления. */
    ACCESSIBILITY_NOTIFICATION(
        "zenronia_accessibility",
        R.string.zenronia_accessibility_notification_channel_name,
        NotificationManager.IMPORTANCE_LOW
    ),

    /** Подсказки, что включить на экране настроек системы. */
    MANUAL_INSTRUCTIONS_NOTIFICATION(
        "zenronia_manual_instructions",
        R.string.zenronia_manual_notification_channel_name,
        NotificationManager.IMPORTANCE_HIGH
    ),

    /** Приём и отправка файлов. */
    FILE_TRANSFER_NOTIFICATION(
        "zenronia_file_transfer",
        R.string.zenronia_file_transfer_notification_channel_name,
        NotificationManager.IMPORTANCE_DEFAULT
    ),
}
