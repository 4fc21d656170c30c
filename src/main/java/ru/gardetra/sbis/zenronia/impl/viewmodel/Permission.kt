/*
 * Describes each permission the app needs as a singleton subclass of a sealed class. Each one
 * pairs a check of whether it is granted with a way to open the screen where the user grants it,
 * plus the string and image resources a permission screen shows. A caller checks hasPermission
 * and, when showDialogBeforeRequest is true, shows prepareMessage first; it then calls
 * requestPermission, which opens a settings screen or, for screen capture, hands off to
 * PermissionRequests. The string id lets a permission travel as text and be turned back into its
 * object by getPermissionById. None of the objects holds mutable state.
 */
package ru.gardetra.sbis.zenronia.impl.viewmodel

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.accessibility.AccessibilityManager
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.android_ext_decl.SubstitutableStringResource
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCaptureService
import timber.log.Timber

/**
 * Класс для описания необходимого для работы приложения разрешения
 */
sealed class Permission {
    /**
     * Идентификатор, задает уникальность доступа
     */
    abstract val id: String

    /**
     * Описание разрешения
     */
    abstract fun description(): SbisString
    /**
     * Ресурс заголовка кнопки выдачи доступа
     */
    abstract val nextButtonTitle: Int

    /**
     * Ресурс заголовка всплывающего окна запроса разрешения
     */
    abstract val popupTitle: Int
    /**
     * Ресурс изображения разрешения
     */
    @DrawableRes
    abstract fun image(): Int

    /**
     * Заголовок разрешения
     */
    abstract fun title(): SbisString

    /**
     * Проверка разрешения
     *
     * @param[context] - контекст приложения
     *
     * @return true если разрешение выдано
     */
    abstract fun hasPermission(context: Context): Boolean

    /**
     * Открыть экран выдачи разрешения. По умолчанию - страница приложения в системных настройках,
     * где выдаются его разрешения и уведомления; разрешения со своим экраном открывают его.
     */
    open fun requestPermission(context: Context) {
        // The "package" scheme with this app's package name opens the details page of this app
        // only, not a general list.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        // The context may be an application context rather than an Activity, and starting an
        // activity from such a context needs FLAG_ACTIVITY_NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /** Подсказка TalkBack для кнопки выдачи: действие кнопки и то, к чему выдаётся доступ. */
    fun talkBackHint(): SbisString = object : SbisString {
        // Resolved on each call with the caller's context. For example, if nextButtonTitle reads
        // "Grant" and popupTitle reads "Files", the hint is "Grant: Files".
        override fun getCharSequence(context: Context): CharSequence =
            context.getString(nextButtonTitle) + ": " + context.getString(popupTitle)
    }

    /** Пояснение, которое показывается перед запросом разрешения, или null, если его нет. */
    open fun prepareMessage(): SubstitutableStringResource? = null

    /** Показывать ли пояснение перед запросом: оно есть, а разрешение ещё не выдано. */
    fun showDialogBeforeRequest(context: Context): Boolean = prepareMessage() != null && !hasPermission(context)


    /**
     * Разрешение записи на носитель
     */
    object WriteExternalStorage : Permission() {
        // The id is the platform permission name, so getPermissionById matches the same string the
        // system uses for this permission.
        override val id: String = android.Manifest.permission.WRITE_EXTERNAL_STORAGE

        // This is a plain runtime grant check. This object does not override requestPermission, so
        // a request opens the app details page from the base class.
        override fun hasPermission(context: Context) =
            ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED

        override fun title(): SbisString =
            PlatformSbisString.UniveralRes(R.string.permission_storage_title)

        override fun description(): SbisString =
            PlatformSbisString.UniveralRes(R.string.permission_storage_desc)
        override val nextButtonTitle: Int = R.string.zenronia_permission_grant
        override fun image(): Int = R.drawable.zenronia_permissions_storage
        override val popupTitle = R.string.saby_admin_permission_popup_files_transfer

    }

    /**
     * Разрешение записи во все файлы Android 11+
     */
    data object ManageExternalStorage : Permission() {
        /**
         * The id is written as a literal string because the manifest constant for this permission
         * exists only from Android 11 (API 30).
         */
        override val id: String = "android.permission.MANAGE_EXTERNAL_STORAGE"

        /**
         * Environment.isExternalStorageManager exists only from API 30. Callers reach this object
         * only through storagePermissionByVersion or getPermissionById, and both check the version
         * first.
         */
        @RequiresApi(Build.VERSION_CODES.R)
        override fun hasPermission(context: Context) = Environment.isExternalStorageManager()

        override fun requestPermission(context: Context) {
            // Below API 30 the settings action does not exist, so the call returns without opening
            // any screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The "package:" URI limits the all-files access screen to this app's toggle.
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + context.packageName))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }

        override fun title(): SbisString =
            PlatformSbisString.UniveralRes(R.string.permission_storage_title)

        override fun description(): SbisString =
            PlatformSbisString.UniveralRes(R.string.permission_storage_desc)
        override val nextButtonTitle: Int = R.string.zenronia_permission_grant
        override fun image(): Int = R.drawable.zenronia_permissions_storage
        override val popupTitle = R.string.saby_admin_permission_popup_files_transfer

    }

    /**
     * Разрешение наложения на другие приложения
     */
    object OverlayPermission : Permission() {

        /**
         * This id and the other non-platform ids are free-form keys. They only need to be distinct
         * for getPermissionById to resolve them.
         */
        override val id: String = "OVERLAY"

        /**
         * Reads the current overlay grant directly, so the result reflects changes the user made
         * in settings since the last check.
         */
        override fun hasPermission(context: Context) = Settings.canDrawOverlays(context)

        override fun requestPermission(context: Context) {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        /**
         * The title is built as a SubstitutableRes, unlike the other titles here, which use
         * UniveralRes.
         */
        override fun title(): SbisString =
            PlatformSbisString.SubstitutableRes(R.string.permission_overlay_title)
        override fun description(): SbisString =
            PlatformSbisString.UniveralRes(R.string.permission_overlay_desc)
        override val nextButtonTitle: Int = R.string.zenronia_permission_grant
        override fun image(): Int = R.drawable.zenronia_permissions_overlay
        override val popupTitle = R.string.saby_admin_permission_popup_controls

    }

    /**
     * Разрешение использования сервиса доступности
     */
    object AccessibilityPermission : Permission() {
        override val id: String = "ACCESSIBILITY_SERVICE"

        /**
         * Two conditions must both hold: the global accessibility switch is non-zero, and a
         * service from this app's package is among the enabled services. For example, if the
         * switch is 1 but only another package's service is enabled, the result is false.
         */
        override fun hasPermission(context: Context): Boolean {

            Timber.i( "checking accessibility permissions for " + context.packageName + "...")
            var hasAccessibilityPermission: Boolean
            try {
                val accessibilityEnabler = Settings.Secure.getInt(context.contentResolver,
                    Settings.Secure.ACCESSIBILITY_ENABLED, 0)
                hasAccessibilityPermission = accessibilityEnabler != 0
            } catch (e: Settings.SettingNotFoundException) {
                Timber.w(e)
                // If reading the global setting throws, the method reports the permission as
                // granted without looking at the enabled services.
                return true
            }

            try {
                Timber.i( "ACCESSIBILITY_ENABLED = $hasAccessibilityPermission")
                val service = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                // FEEDBACK_ALL_MASK returns enabled services of every feedback type, so this app's
                // service is found whatever feedback type it declares.
                val accessibilityServices = service.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
                accessibilityServices.forEach {
                    Timber.i( "enabledServiceInfo = " + it.resolveInfo.serviceInfo.packageName)
                }
                // Services are matched by package name, so any enabled accessibility service from
                // this app's package counts.
                hasAccessibilityPermission = hasAccessibilityPermission && accessibilityServices.any { it.resolveInfo.serviceInfo.packageName == context.packageName }
                Timber.i( "hasPermission ($id) = $hasAccessibilityPermission")

            } catch (e: Settings.SettingNotFoundException) {
                Timber.w(e)
            }
            return hasAccessibilityPermission
        }

        /**
         * Opens the system accessibility list, where the user turns on this app's service.
         */
        override fun requestPermission(context: Context) {
            val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Timber.e(e)
                // If no activity handles the accessibility settings action, the general settings
                // screen is opened instead.
                context.startActivity(Intent(Settings.ACTION_SETTINGS))
            }
        }

        override fun title(): SbisString =
            PlatformSbisString.UniveralRes(R.string.permission_accessibility_title)
        override fun description(): SbisString =
            PlatformSbisString.UniveralRes(R.string.permission_accessibility_desc)
        /**
         * Only this object overrides prepareMessage among the permissions here. This makes it the
         * only one whose showDialogBeforeRequest can return true, and only while the permission is
         * missing.
         */
        fun dialogExplanation() = SubstitutableStringResource(R.string.permission_accessibility_explain)
        override fun prepareMessage() = dialogExplanation()
        override val nextButtonTitle: Int = R.string.zenronia_permission_grant
        override fun image(): Int = R.drawable.zenronia_permissions_accessibility
        override val popupTitle = R.string.saby_admin_permission_popup_accessibility

    }

    /**
     * Разрешение отправки пушей
     */
    object PostNotificationPermission : Permission() {

        override val id: String = "POST_NOTIFICATIONS"

        /**
         * Checks whether notifications are enabled for the app. A request falls back to the base
         * class and opens the app details page.
         */
        @RequiresApi(Build.VERSION_CODES.TIRAMISU)
        override fun hasPermission(context: Context) =
            NotificationManagerCompat.from(context).areNotificationsEnabled()

        override fun title(): SbisString =
            PlatformSbisString.UniveralRes(R.string.permission_notification_title)

        override fun description(): SbisString =
            PlatformSbisString.UniveralRes(R.string.permission_notification_desc)

        override val nextButtonTitle: Int = R.string.zenronia_permission_grant
        override fun image(): Int =
            R.drawable.zenronia_permissions_post_notofications
        override val popupTitle = R.string.saby_admin_permission_popup_push
    }

    /**
     * Разрешение на захват экрана
     */
    data object MediaProjectionPermission : Permission() {

        override val id: String = "MEDIA_PROJECTION"

        /**
         * Screen capture counts as granted only while ScreenCaptureService is running in this
         * process list. Once the service stops, the check returns false again.
         */
        override fun hasPermission(context: Context): Boolean {
            // If the activity manager is null, the list is empty and the method returns false.
            val activityManager = context
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            val services = activityManager?.getRunningServices(Integer.MAX_VALUE)
                ?: emptyList()
            for (runningServiceInfo in services) {
                // The running service's class name is compared with the fully qualified name of
                // ScreenCaptureService.
                if (runningServiceInfo.service.className == ScreenCaptureService::class.qualifiedName) {
                    return true
                }
            }
            return false
        }

        /**
         * No settings page grants screen capture: the system's consent window must be started for a result
         * (RequestPermissionDelegate), so the request goes to the screen that does that.
         */
        override fun requestPermission(context: Context) = PermissionRequests.request(this)

        override fun title(): SbisString =
            PlatformSbisString.UniveralRes(R.string.saby_admin_permission_mediaprojection)

        override fun description(): SbisString =
            PlatformSbisString.UniveralRes(R.string.saby_admin_permission_mediaprojection_desc)

        override val nextButtonTitle: Int = R.string.zenronia_permission_grant
        override fun image(): Int =
            R.drawable.zenronia_permissions_mediaprojection
        override val popupTitle = R.string.saby_admin_permission_mediaprojection
    }
    /**
     * The storagePermissionByVersion getter runs on every access, so the choice follows the
     * running device's SDK level. API 30 and above gets ManageExternalStorage; older versions get
     * WriteExternalStorage.
     */
    companion object {
        val storagePermissionByVersion: Permission
            get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ManageExternalStorage
            } else {
                WriteExternalStorage
            }
        /**
         * Maps an id string back to its permission object and throws IllegalArgumentException for
         * an unknown id. For example, "OVERLAY" returns OverlayPermission.
         */
        fun getPermissionById(permission: String): Permission {
            return when (permission) {
                WriteExternalStorage.id -> WriteExternalStorage
                OverlayPermission.id -> OverlayPermission
                AccessibilityPermission.id -> AccessibilityPermission
                PostNotificationPermission.id -> PostNotificationPermission
                MediaProjectionPermission.id -> MediaProjectionPermission
                else -> {
                    // ManageExternalStorage is matched only on API 30 and above. On API 29, the
                    // string "android.permission.MANAGE_EXTERNAL_STORAGE" falls through to the
                    // exception, which keeps its API-30-only check from being reached.
                    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && ManageExternalStorage.id == permission) {
                        ManageExternalStorage
                    } else {
                        throw IllegalArgumentException()
                    }
                }
            }
        }
    }
}
