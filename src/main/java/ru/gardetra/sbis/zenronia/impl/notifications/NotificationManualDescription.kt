package ru.gardetra.sbis.zenronia.impl.notifications

import androidx.annotation.StringRes
import ru.gardetra.sbis.zenronia.impl.R

/**
 * Подсказка уведомления, которое показывается, пока пользователь сам включает разрешение в
 * настройках системы, и идентификатор этого уведомления.
 */
enum class NotificationManualDescription(@StringRes val text: Int, val notificationId: Int) {
    ACCESSIBILITY(
        R.string.zenronia_manual_notification_title_downloaded_services_accessibility,
        NotificationUtils.NOTIFICATION_MANUAL_ACCESSIBILITY_ID
    ),
    OVERLAY(R.string.zenronia_manual_notification_title_overlay, NotificationUtils.NOTIFICATION_MANUAL_OVERLAY_ID),
    STORAGE(R.string.zenronia_manual_notification_title_storage, NotificationUtils.NOTIFICATION_MANUAL_STORAGE_ID),
}
