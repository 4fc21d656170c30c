/*
 * Starts the request behind each Permission variant from a fragment and reports the result of the
 * requests that return one. Runtime-permission and screen-capture requests go through
 * activity-result launchers registered on the fragment when the delegate is built. Their callbacks
 * emit a (permission, granted) pair into a shared flow that callers read through dialogIsOpen.
 * Requests that can only be granted on a system screen are handed to the Permission object itself
 * and followed by a "manual" notification that reopens the app; these give no result through the
 * flow. The launchers are registered in property initializers, so the delegate has to be built
 * early in the fragment's lifecycle, when AndroidX still accepts registrations.
 */
package ru.gardetra.sbis.zenronia.impl.views

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.notifications.ModelNotify
import ru.gardetra.sbis.zenronia.impl.notifications.NotificationManualDescription
import ru.gardetra.sbis.zenronia.impl.notifications.NotificationUtils
import ru.gardetra.sbis.zenronia.impl.notifications.ZenroNiaNotificationManager
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission

/**
 * Делегат для запроса разрешений.
 */
internal class RequestPermissionDelegate(
    val fragment: Fragment,
    private val notificationManager: ZenroNiaNotificationManager
) {
    /**
     * The buffer of one lets tryEmit in the result callbacks succeed without suspending while a
     * collector is busy. With no collector the pair is simply lost, and a second pair that arrives
     * while the slot is still full is dropped.
     */
    internal val mutableDialogIsOpen =
        MutableSharedFlow<Pair<Permission, Boolean>>(extraBufferCapacity = 1)

    private val notificationUtils: NotificationUtils = NotificationUtils()

    /**
     * Поток, хранящий информацию о состоянии диалогового окна: открыто/закрыто.
     */
    val dialogIsOpen = mutableDialogIsOpen.asSharedFlow()

    /**
     * Branches on the permission variant. Accessibility, overlay and all-files access open a
     * system screen through Permission.requestPermission and then post a manual notification under
     * an ID for that kind, so a repeat request replaces the notification instead of stacking it.
     * Write storage, notifications and screen capture go through the launchers and answer later
     * through dialogIsOpen.
     */
    fun requestPermission(
        context: Context,
        permission: Permission
    ) {
        when (permission) {
            is Permission.AccessibilityPermission -> {
                permission.requestPermission(context)

                notificationManager.notify(
                    context = context,
                    id = NotificationUtils.NOTIFICATION_MANUAL_ACCESSIBILITY_ID,
                    notification = notificationUtils.getManualNotification(
                        modelNotify = ModelNotify.ManualNotify(
                            context = context,
                            pendingIntent = createPendingIntent(context),
                            message = NotificationManualDescription.ACCESSIBILITY
                        )
                    )
                )
            }

            is Permission.WriteExternalStorage -> {
                writeStoragePermissionLauncher.launch(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }

            is Permission.ManageExternalStorage -> {
                // All-files access exists only from API 30. On older systems this branch does
                // nothing and emits nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    permission.requestPermission(context)

                    notificationManager.notify(
                        context = context,
                        id = NotificationUtils.NOTIFICATION_MANUAL_STORAGE_ID,
                        notification = notificationUtils.getManualNotification(
                            modelNotify = ModelNotify.ManualNotify(
                                context = context,
                                pendingIntent = createPendingIntent(context),
                                message = NotificationManualDescription.STORAGE
                            )
                        )
                    )
                }
            }

            is Permission.OverlayPermission -> {
                permission.requestPermission(context)

                notificationManager.notify(
                    context = context,
                    id = NotificationUtils.NOTIFICATION_MANUAL_OVERLAY_ID,
                    notification = notificationUtils.getManualNotification(
                        modelNotify = ModelNotify.ManualNotify(
                            context = context,
                            pendingIntent = createPendingIntent(context),
                            message = NotificationManualDescription.OVERLAY
                        )
                    )
                )
            }

            is Permission.PostNotificationPermission -> {
                // The runtime notification permission exists only from API 33. Below that, nothing
                // is requested or emitted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    postNotificationPermissionLauncher.launch(
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                }
            }

            is Permission.MediaProjectionPermission -> {
                // The capture-consent intent has to come from the system MediaProjectionManager.
                // The user's answer arrives in mediaProjectionLauncher.
                val projectionManager =
                    context.applicationContext.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager

                mediaProjectionLauncher.launch(
                    projectionManager.createScreenCaptureIntent()
                )
            }
        }
    }

    /** Запросить разрешение из экрана [fragment]. */
    fun requestPermission(fragment: Fragment, permission: Permission) = requestPermission(fragment.requireContext(), permission)

    /** Сообщить, что разрешение не выдано ([token] - отказ в диалоге приложения, null - в настройках). */
    fun showRejectDialog(token: String?) {
        // Shows a fixed message with a single OK button that only closes the dialog. The fragment
        // must be attached, or requireContext throws.
        AlertDialog.Builder(fragment.requireContext(), R.style.ZenroNiaAlerDialogStyle)
            .setMessage(R.string.permission_not_granted)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * Функция для отправки пользователя в системные настройки приложения,
     * для предоставления разрешения на показ уведомлений
     */
    fun requestPermissionPostNotifications(context: Context) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the
        // application context. The package URI opens the settings page of this app.
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.fromParts("package", context.packageName, null)
            context.startActivity(this)
        }
    }

    /**
     * Функция для отправки пользователя в системные настройки приложения,
     * для предоставления разрешения на запись во внешнее хранилище
     */
    fun requestPermissionToWriteExternalStorage(context: Context) {
        val intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts(
                    "package",
                    context.packageName,
                    null
                )

                // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings page out of the back stack
                // and the recents list once the user leaves it.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            }
        context.startActivity(intent)
        // Posted after the settings screen starts. It reuses the storage ID, so it replaces any
        // earlier storage hint, and the host fragment cancels this ID when it resumes.
        notificationManager.notify(
            context = context,
            id = NotificationUtils.NOTIFICATION_MANUAL_STORAGE_ID,
            notification = notificationUtils.getManualNotification(
                modelNotify = ModelNotify.ManualNotify(
                    context = context,
                    pendingIntent = createPendingIntent(context),
                    message = NotificationManualDescription.STORAGE
                )
            )
        )
    }

    /**
     * Only RESULT_OK and RESULT_CANCELED are mapped to true and false. Any other result code emits
     * nothing.
     */
    private val mediaProjectionLauncher =
        fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    mutableDialogIsOpen.tryEmit(
                        Pair(
                            Permission.MediaProjectionPermission,
                            true
                        )
                    )
                }

                Activity.RESULT_CANCELED -> {
                    mutableDialogIsOpen.tryEmit(
                        Pair(
                            Permission.MediaProjectionPermission,
                            false
                        )
                    )
                }
            }
        }

    /**
     * Both runtime-permission launchers pass on the system's granted flag unchanged, tagged with
     * the permission they were launched for.
     */
    private val writeStoragePermissionLauncher =
        fragment.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            mutableDialogIsOpen.tryEmit(
                Pair(
                    Permission.WriteExternalStorage,
                    isGranted
                )
            )
        }

    private val postNotificationPermissionLauncher =
        fragment.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            mutableDialogIsOpen.tryEmit(
                Pair(
                    Permission.PostNotificationPermission,
                    isGranted
                )
            )
        }

    /**
     * Builds an explicit intent for the class of the given context, so tapping the notification
     * opens that component. A mutability flag is mandatory for apps targeting API 31 and above.
     * With request code 0 and an equal intent, repeated calls match the same PendingIntent.
     */
    private fun createPendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, context.javaClass)
        val flag = PendingIntent.FLAG_IMMUTABLE
        return PendingIntent.getActivity(context, 0, intent, flag)
    }
}
