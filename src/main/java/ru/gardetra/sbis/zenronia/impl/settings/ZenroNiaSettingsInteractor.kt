/*
 * Describes access to a settings model held by a service. Callers can read single fields, write
 * fields one at a time or replace the whole model, combine stored flags with Android permission
 * checks, and observe changes as a Flow. Most options come as a pair of overloads: a suspend
 * function that takes the new value and a plain function with no argument that returns the current
 * one.
 */
package ru.gardetra.sbis.zenronia.impl.settings

import android.content.Context

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.mobile.zenronia.generated.ProxySettings
import ru.gardetra.sbis.mobile.zenronia.generated.SettingsModel

/**
 * ZenroNia настройки от сервиса
 */
interface ZenroNiaSettingsInteractor {

    val valueToggleStreamDecoding: Boolean

    val valueToggleHistoryConnection: Boolean

    val valueToggleDevicesHistory: Boolean

    val valueToggleClientCodeEntryWindow: Boolean

    /**
     * In the implementation this returns the model's idDelayMs field unchanged.
     */
    fun gettingIdDelay(): Int

    val downloadPath: String?

    val installSource: String?

    val proxy: ProxySettings?

    val customFrameRateLevels: String?

    var defaultKeyFrameRate: Int

    /**
     * Загрузить актуальные настройки с сервиса
     */
    suspend fun getSettings(): SettingsModel?

    suspend fun canChangeSettings(): Boolean

    /**
     * Изменить настройки на сервисе
     */
    suspend fun changeSettings(settingsMode: SettingsModel)

    /**
     * This is the writer for the flag that the no-argument overload below reads. The two overloads
     * differ only in their parameters.
     */
    suspend fun allowRemoteControl(allowRemoteControl: Boolean)

    fun allowRemoteControl(): Boolean

    suspend fun allowFileTransfer(allowFileTransfer: Boolean)

    fun allowFileTransfer(): Boolean

    suspend fun allowNotifications(allowNotifications: Boolean)

    fun allowNotifications(): Boolean

    /**
     * This is the read side of allowAccessibilityNotification, exposed as a property instead of a
     * getter overload.
     */
    val isAccessibilityNotificationEnabled: Boolean

    /**
     * Возможность отображения поверх окон, если включен этот пункт в настройках
     * и есть соответствующее разрешение ANDROID
     */
    fun isOverlayAvailable(context: Context): Boolean

    suspend fun allowShowOnTop(allowShowOnTop: Boolean)

    fun allowShowOnTop(): Boolean

    suspend fun notificationPermissionDenied(notificationPermissionDenied: Boolean)

    fun notificationPermissionDenied(): Boolean

    /** Снять в настройках разрешения, которые в системе сейчас не выданы. */
    suspend fun resetPermissions(context: Context)

    suspend fun fsDeniedPermission(fsDeniedPermission: Boolean)

    fun fsDeniedPermission(): Boolean

    suspend fun allowAccessibilityNotification(allowAccessibilityNotification: Boolean)

    suspend fun setCustomFrameRateLevels(levelsStr: String?)

    suspend fun setDownloadPath(path: String)

    suspend fun setInstallSource(source: String)

    suspend fun setToggleClientCodeEntryWindow(value: Boolean)

    suspend fun setToggleDevicesHistory(value: Boolean)

    suspend fun setToggleHistoryConnection(value: Boolean)

    suspend fun setToggleStreamDecoding(value: Boolean)

    suspend fun setGettingIdDelay(delay: Int)

    suspend fun setProxy(proxySettings: ProxySettings?)

    suspend fun setUseRelayServerOnly(value: Boolean)

    fun useRelayServerOnly(): Boolean

    /**
     * Each collection opens its own service subscription, which is disabled when the collector
     * stops. Emitted values are whole settings models, not single changed fields.
     */
    fun onSettingsChanged(): Flow<SettingsModel>

    /**
     * Each *Available check requires both the stored flag and the granted Android permission. The
     * has*Permission checks look only at the permission.
     */
    fun isRemoteControlAvailable(context: Context): Boolean

    fun isNotificationsAvailable(context: Context): Boolean

    fun isFileTransferAvailable(context: Context): Boolean

    fun hasAccessabilityPermission(context: Context): Boolean

    fun hasWriteExternalStoragePermission(context: Context): Boolean

    /**
     * Nullable: null is a third state, which the implementation stores and returns as is.
     */
    fun dynamicBacklightEnabled(): Boolean?

    suspend fun setDynamicBacklightEnabled(value: Boolean?)
}
