/*
 * Builds notifications from a sealed set of models, where each subclass holds its own data and
 * overrides fill. createNotification creates the builder for the caller's channel id, sets the
 * shared small icon and the optional large icon, lets the subclass fill in the rest, and builds.
 * operatorPhotoUrl is only stored here, and the operator subclasses pass it through their
 * imagePath argument.
 */
package ru.gardetra.sbis.zenronia.impl.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import ru.gardetra.sbis.zenronia.impl.R

/**
 * Данные уведомления приложения; [createNotification] собирает уведомление для канала.
 *
 * @property operatorPhotoUrl адрес фото оператора для крупной иконки (если есть).
 */
sealed class ModelNotify(val context: Context, val operatorPhotoUrl: String? = null) {

    /** Собрать уведомление для канала [channelId] с крупной иконкой [largeIcon]. */
    fun createNotification(channelId: String, largeIcon: Bitmap? = null): Notification =
        NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_zenronia_rec)
            .setLargeIcon(largeIcon)
            .apply { fill(this) }
            .build()

    /**
     * Called once per createNotification, after both icons are set and before build.
     * Implementations only configure the builder and must not build it themselves.
     */
    protected abstract fun fill(builder: NotificationCompat.Builder)

    /** Сервис доступности работает (удалённое управление включено). */
    class AccessibilityNotify(context: Context, private val intent: PendingIntent) : ModelNotify(context) {
        // Ongoing keeps the notification from being swiped away, and tapping it fires intent.
        override fun fill(builder: NotificationCompat.Builder) {
            builder.setContentTitle(context.getString(R.string.zenronia_accessibility_notification_remote_is_enabled))
                .setContentText(context.getString(R.string.zenronia_accessibility_notification_title_switcher))
                .setContentIntent(intent)
                .setOngoing(true)
        }
    }

    /** Подсказка, что включить на открытом экране настроек системы. */
    class ManualNotify(
        context: Context,
        private val pendingIntent: PendingIntent,
        val message: NotificationManualDescription,
    ) : ModelNotify(context) {
        override fun fill(builder: NotificationCompat.Builder) {
            // message.text is a string resource id. The same text goes into the title and the
            // big-text style, so a long hint is readable in full when expanded.
            val text = context.getString(message.text)
            // Auto-cancel removes the hint as soon as the user taps it.
            builder.setContentTitle(text)
                .setStyle(NotificationCompat.BigTextStyle().bigText(text))
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
        }
    }

    /** Сервис захвата экрана работает в фоне (подключение без подтверждения разрешено). */
    class BackgroundModeNotify(context: Context, private val intent: PendingIntent) : ModelNotify(context) {
        override fun fill(builder: NotificationCompat.Builder) {
            // The title reuses the session channel's name resource, and no content text is set.
            builder.setContentTitle(context.getString(R.string.zenronia_session_notification_channel_name))
                .setContentIntent(intent)
                .setOngoing(true)
        }
    }

    /** Оператор подключается или подключён. */
    class OperatorConnectNotify(
        context: Context,
        private val intent: PendingIntent,
        val title: String?,
        val organizationName: String?,
        imagePath: String? = null,
        val notificationTime: Long,
        val isAuthRequest: Boolean,
        val isSessionInProgress: Boolean,
    ) : ModelNotify(context, imagePath) {
        override fun fill(builder: NotificationCompat.Builder) {
            // Title and organization may be null. When isSessionInProgress is true, the
            // notification shows a chronometer counting from notificationTime and cannot be
            // dismissed. An auth request gets PRIORITY_MAX and anything else gets PRIORITY_HIGH.
            builder.setContentTitle(title)
                .setContentText(organizationName)
                .setContentIntent(intent)
                .setWhen(notificationTime)
                .setShowWhen(true)
                .setUsesChronometer(isSessionInProgress)
                .setOngoing(isSessionInProgress)
                .setPriority(if (isAuthRequest) NotificationCompat.PRIORITY_MAX else NotificationCompat.PRIORITY_HIGH)
        }
    }

    /** Подключение разрешено, ждём оператора. */
    class OperatorWaitingConnectNotify(
        context: Context,
        private val intent: PendingIntent,
        val title: String?,
        val organizationName: String?,
        val operationName: String,
        imagePath: String? = null,
    ) : ModelNotify(context, imagePath) {
        override fun fill(builder: NotificationCompat.Builder) {
            // The operation name is the main text, and the organization goes into the sub text
            // line.
            builder.setContentTitle(title)
                .setContentText(operationName)
                .setSubText(organizationName)
                .setContentIntent(intent)
                .setOngoing(true)
        }
    }

    /** Связь с оператором потеряна: переподключение с кнопкой отмены. */
    class OperatorReconnectNotify(
        context: Context,
        val title: String?,
        val message: String,
        val sessionTitle: String,
        imagePath: String? = null,
        private val notificationIntent: PendingIntent,
        private val intentForApplicationLaunch: PendingIntent,
        val notificationTime: Long,
    ) : ModelNotify(context, imagePath) {
        override fun fill(builder: NotificationCompat.Builder) {
            // Tapping the body launches the app through intentForApplicationLaunch. The system
            // Cancel action, with icon 0, fires notificationIntent instead.
            builder.setContentTitle(title)
                .setContentText(message)
                .setSubText(sessionTitle)
                .setContentIntent(intentForApplicationLaunch)
                .addAction(0, context.getString(android.R.string.cancel), notificationIntent)
                .setWhen(notificationTime)
                .setOngoing(true)
        }
    }

    /** Ход или итог передачи файлов. */
    class TransferFilesNotify(
        context: Context,
        val contentTitle: String,
        val totalProgressPercent: Int?,
        val ongoing: Boolean,
        private val intent: PendingIntent,
        val priorityBySend: Boolean,
    ) : ModelNotify(context) {
        override fun fill(builder: NotificationCompat.Builder) {
            // Only-alert-once keeps repeated progress updates on the same notification from
            // alerting again.
            builder.setContentTitle(contentTitle)
                .setContentIntent(intent)
                .setOngoing(ongoing)
                .setOnlyAlertOnce(true)
                .setPriority(if (priorityBySend) NotificationCompat.PRIORITY_HIGH else NotificationCompat.PRIORITY_DEFAULT)
            // The maximum is 100, so the value is a percent: 42 shows a determinate bar 42% full.
            // A null percent adds no bar.
            totalProgressPercent?.let { builder.setProgress(100, it, false) }
        }
    }
}
