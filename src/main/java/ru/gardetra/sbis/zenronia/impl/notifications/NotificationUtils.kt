/*
 * Builds the app's Android notifications from ModelNotify subclasses: each builder first makes
 * sure its channel exists (only on Android O and later) and then lets the model assemble the
 * Notification for that channel id. Operator-session builders return the Notification paired with
 * one shared id, and the "WithImage" variants first obtain a large icon. That icon comes from a
 * background fetch at the platform's large-icon height, or, failing that, from a bundled avatar
 * drawable. The connect variant caches the icon per URL in this instance's map, which
 * isImageLoaded then reads.
 */
package ru.gardetra.sbis.zenronia.impl.notifications

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import androidx.core.content.ContextCompat
import app.notify.BitmapFetchCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.zenronia.impl.R

/**
 * Вспомогательный класс для генерации всевозможных уведомлений и каналов уведомлений
 *
 */
class NotificationUtils {

    /**
     * Кеш для аватарок операторов
     * Ключ - url, значение - аватарка
     */
    private val imageCache = mutableMapOf<String, Bitmap?>()

    companion object {

        // Every operator connect, reconnect and waiting builder returns this same id, so posting
        // any of them under it replaces whichever operator notification was shown before.
        private val OPERATOR_NOTIFICATION_ID: Int = 1337

        val NOTIFICATION_MANUAL_ACCESSIBILITY_ID: Int = 1338
        val NOTIFICATION_MANUAL_OVERLAY_ID: Int = 1339
        val NOTIFICATION_MANUAL_STORAGE_ID: Int = 1340

        val NOTIFICATION_ACCESSIBILITY_ID: Int = 1500
    }

    /**
     * Загрузка фотографии оператора
     * Если для оператора не задана картинка, то возьмется стандартная
     */
    suspend fun loadOperatorPhoto(model: ModelNotify): Bitmap? {
        val res = model.context.resources
        // Only the large-icon height is read; it is passed to the fetch as the single target size.
        val largeIconDim = res.getDimensionPixelSize(
            android.R.dimen.notification_large_icon_height
        )
        val url = model.operatorPhotoUrl
        // A null URL skips the network fetch entirely and goes straight to the bundled avatar.
        if (url != null) {
            val bitmap = getOperatorPhoto(url, largeIconDim)

            // A failed or empty fetch falls through to the default avatar instead of returning
            // null.
            if (bitmap != null) {
                return bitmap
            }
        }

        val context = model.context
        val avatarDrawable = ContextCompat.getDrawable(
            context,
            R.drawable.client_not_authorizide
        )
        // Null is returned only when the avatar drawable cannot be resolved; otherwise it is drawn
        // once at its intrinsic size, not scaled to largeIconDim.
        val operatorBitmap = (avatarDrawable
                ?: return null)
            .let {
                val bitmap = Bitmap.createBitmap(
                    avatarDrawable.intrinsicWidth,
                    avatarDrawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                avatarDrawable.setBounds(0, 0, canvas.width, canvas.height)
                avatarDrawable.draw(canvas)
                bitmap
            }

        return operatorBitmap
    }

    /**
     * Загрузка фотографии оператора по url в фоновом потоке
     */
    private suspend fun getOperatorPhoto(url: String, size: Int): Bitmap? = withContext(Dispatchers.IO) {
        // The fetch rounds the photo itself; a null result makes the caller fall back to the
        // default avatar.
        BitmapFetchCoroutine(this@NotificationUtils, url, size).fetch()
    }

    /**
     * Скругляет картинку до эллипса, вписанного в её границы
     */
    internal fun getRoundedCornerBitmap(bitmap: Bitmap): Bitmap {
        // ARGB_8888 keeps an alpha channel, so the pixels outside the ellipse can stay
        // transparent.
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint()
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        val rectF = RectF(rect)
        paint.isAntiAlias = true
        // Clears the new bitmap to fully transparent before the mask is drawn.
        canvas.drawARGB(0, 0, 0, 0)
        // The radii are half the width and half the height, so the rounded rectangle becomes an
        // inscribed ellipse; a 96x64 bitmap gets radii 48 and 32.
        canvas.drawRoundRect(rectF, bitmap.width / 2.0f, bitmap.height / 2.0f, paint)
        // SRC_IN keeps source pixels only where the ellipse just drawn is opaque, cropping the
        // photo to that shape.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)
        return output
    }

    /**
     * The annotation only silences lint; the SDK check below is what keeps NotificationChannel,
     * which does not exist before Android O, from being used on older devices.
     */
    @TargetApi(Build.VERSION_CODES.O)
    fun createNotificationChannel(
        context: Context,
        channelModel: Channel
    ) {
        val importance = channelModel.importance

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val id = channelModel.id
            val name: CharSequence = context.getString(channelModel.channelName)
            // Re-creating a channel with an existing id does not reset the importance the user
            // chose, so every builder below can call this before each notification.
            val channel = NotificationChannel(
                id, name, importance
            )
            // Private visibility hides the notification's contents on a secure lock screen.
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE

            val notificationManager = context.applicationContext.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Нотификация для сервиса доступности
     *
     * @return - нотификация
     */
    internal fun getAccessibilityServiceNotification(
        model: ModelNotify.AccessibilityNotify
    ): Notification {
        // The channel must exist before the notification is built for its id, or it is not shown
        // on Android O and later.
        createNotificationChannel(model.context, Channel.ACCESSIBILITY_NOTIFICATION)
        return model.createNotification(Channel.ACCESSIBILITY_NOTIFICATION.id)
    }

    /**
     * Builds the manual-instructions notification and returns it without an id; the caller picks
     * one, such as the NOTIFICATION_MANUAL_* constants.
     */
    internal fun getManualNotification(
        modelNotify: ModelNotify.ManualNotify
    ): Notification {
        val model = modelNotify
        val context = model.context
        val channelModel = Channel.MANUAL_INSTRUCTIONS_NOTIFICATION

        //Если нужно создавать нотификацию, то создаем канал
        createNotificationChannel(context, channelModel)

        return model.createNotification(channelModel.id)
    }

    /**
     * Only this builder consults imageCache, so the reconnect and waiting variants reload the
     * photo on every call.
     */
    internal suspend fun getOperatorConnectNotifyWithImage(
        model: ModelNotify.OperatorConnectNotify
    ): Pair<Int, Notification> {
        val url = model.operatorPhotoUrl
        var operatorBitmap = url?.let {
            imageCache[url]
        }
        // A cache miss and a cached null are treated alike, so a URL whose avatar drawable failed
        // to resolve is retried next time.
        if (operatorBitmap == null) {
            operatorBitmap = loadOperatorPhoto(model)

            if (url != null) {
                // When the fetch fails, the stored value is the fallback avatar, so that URL is
                // not fetched again while this instance lives.
                imageCache[url] = operatorBitmap
            }
        }

        val context = model.context
        createNotificationChannel(context, Channel.SESSION_IN_PROGRESS_NOTIFICATION)
        val notification = model.createNotification(
            Channel.SESSION_IN_PROGRESS_NOTIFICATION.id,
            operatorBitmap
        )
        return OPERATOR_NOTIFICATION_ID to notification
    }

    /**
     * Non-suspending variant for callers that do not wait for a photo; the notification is built
     * with no large icon.
     */
    internal fun getOperatorConnectNotifyWithoutImage(
        model: ModelNotify.OperatorConnectNotify
    ): Pair<Int, Notification> {
        val context = model.context

        createNotificationChannel(context, Channel.SESSION_IN_PROGRESS_NOTIFICATION)

        val notification = model.createNotification(
            Channel.SESSION_IN_PROGRESS_NOTIFICATION.id
        )
        return OPERATOR_NOTIFICATION_ID to notification
    }

    internal suspend fun getOperatorReconnectNotifyWithImage(
        model: ModelNotify.OperatorReconnectNotify
    ): Pair<Int, Notification> {
        val operatorBitmap = loadOperatorPhoto(model)

        val context = model.context
        createNotificationChannel(context, Channel.SESSION_IN_PROGRESS_NOTIFICATION)
        val notification = model.createNotification(
            Channel.SESSION_IN_PROGRESS_NOTIFICATION.id,
            operatorBitmap
        )
        return OPERATOR_NOTIFICATION_ID to notification
    }

    internal fun getOperatorReconnectNotifyWithoutImage(
        model: ModelNotify.OperatorReconnectNotify
    ): Pair<Int, Notification> {
        val context = model.context

        createNotificationChannel(context, Channel.SESSION_IN_PROGRESS_NOTIFICATION)
        val notification = model.createNotification(
            Channel.SESSION_IN_PROGRESS_NOTIFICATION.id
        )

        return OPERATOR_NOTIFICATION_ID to notification
    }

    internal suspend fun getOperatorWaitingNotifyWithImage(
        model: ModelNotify.OperatorWaitingConnectNotify
    ): Pair<Int, Notification> {
        val operatorBitmap = loadOperatorPhoto(model)

        val context = model.context
        createNotificationChannel(context, Channel.SESSION_IN_PROGRESS_NOTIFICATION)
        val notification = model.createNotification(
            Channel.SESSION_IN_PROGRESS_NOTIFICATION.id,
            operatorBitmap
        )

        return OPERATOR_NOTIFICATION_ID to notification
    }

    internal fun getOperatorWaitingNotifyWithoutImage(
        model: ModelNotify.OperatorWaitingConnectNotify
    ): Pair<Int, Notification> {
        val context = model.context
        createNotificationChannel(context, Channel.SESSION_IN_PROGRESS_NOTIFICATION)
        val notification = model.createNotification(
            Channel.SESSION_IN_PROGRESS_NOTIFICATION.id
        )

        return OPERATOR_NOTIFICATION_ID to notification
    }

    /**
     * Builds the file-transfer notification without an id, like the manual builder.
     */
    internal fun getTransferFilesNotify(
        model: ModelNotify.TransferFilesNotify
    ): Notification {
        val context = model.context
        val channelModel = Channel.FILE_TRANSFER_NOTIFICATION

        //Если нужно создавать нотификацию, то создаем канал
        createNotificationChannel(context, channelModel)

        return model.createNotification(
            channelModel.id
        )
    }

    /**
     * Returns true for any non-null cached entry, including the fallback avatar stored after a
     * failed fetch.
     */
    internal fun isImageLoaded(url: String): Boolean {
        return imageCache[url] != null
    }
}
