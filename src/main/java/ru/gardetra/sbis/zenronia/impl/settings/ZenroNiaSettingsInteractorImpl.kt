/*
 * Exposes the remote-access settings held by a ZenroNiaService as typed getters and suspend
 * setters. Most getters read adminService.settings afresh on the caller's thread, with no caching.
 * Single-field setters all go through setOption, which on the IO dispatcher and under settingsLock
 * reads the whole SettingsModel, sets one property through a property reference and writes the
 * model back. changeSettings and resetPermissions replace or rewrite the model without that lock.
 * onSettingsChanged turns the service's change subscription into a Flow, and the is...Available
 * methods combine a stored flag with a live Android permission check.
 */
package ru.gardetra.sbis.zenronia.impl.settings

import android.content.Context
import android.os.Build

import androidx.annotation.RequiresApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import kotlin.jvm.internal.Ref
import kotlin.reflect.KMutableProperty1

import ru.gardetra.sbis.mobile.zenronia.generated.ProxySettings
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import ru.gardetra.sbis.mobile.zenronia.generated.SettingsModel
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission

/**
 * Реализация интерактора [ZenroNiaSettingsInteractor]
 */
internal class ZenroNiaSettingsInteractorImpl(
    internal val adminService: ZenroNiaService
) : ZenroNiaSettingsInteractor {

    override val valueToggleStreamDecoding: Boolean
        get() = adminService.settings.debugDisableStreamDecoding

    override val valueToggleHistoryConnection: Boolean
        get() = adminService.settings.showConnectionHistory

    override val valueToggleDevicesHistory: Boolean
        get() = adminService.settings.showWorkplaces

    override val valueToggleClientCodeEntryWindow: Boolean
        get() = adminService.settings.showInitiatorConnectionWindow

    /**
     * Returns idDelayMs exactly as stored, with no unit conversion.
     */
    override fun gettingIdDelay(): Int = adminService.settings.idDelayMs

    override val downloadPath: String?
        get() = adminService.settings.downloadPath

    override val installSource: String?
        get() = adminService.settings.installSource

    override val proxy: ProxySettings?
        get() = adminService.settings.proxy

    override val customFrameRateLevels: String?
        get() = adminService.settings.customFrameRateLevels

    override suspend fun getSettings(): SettingsModel? {
        // Unlike the plain getters, this read is moved to the IO dispatcher, so callers may invoke
        // it from the main thread.
        return withContext(Dispatchers.IO) { adminService.settings }
    }

    override suspend fun canChangeSettings(): Boolean {
        // True only when the session state map holds exactly one entry. For example, zero or two
        // entries both give false.
        return adminService.clientWindowInterface.model.sessionStates.values.size == 1
    }

    override suspend fun changeSettings(settingsMode: SettingsModel) {
        withContext(Dispatchers.IO) {
            adminService.settings = settingsMode
        }
    }

    /**
     * Serializes the read-modify-write in setOption. Without it, two concurrent setters could each
     * read the same model, and the second write back would drop the first field change.
     */
    private val settingsLock = Mutex()

    /**
     * Меняет одно поле настроек и сохраняет настройки на сервисе
     */
    private suspend fun <T> setOption(value: T, property: KMutableProperty1<SettingsModel, T>) {
        withContext(Dispatchers.IO) {
            settingsLock.withLock {
                val settings = adminService.settings
                // The model is written back after the mutation. The service therefore receives the
                // change whether or not the getter returned its own copy.
                property.set(settings, value)
                adminService.settings = settings
            }
        }
    }

    override suspend fun allowRemoteControl(allowRemoteControl: Boolean) {
        setOption(allowRemoteControl, SettingsModel::allowRemoteControl)
    }

    override fun allowRemoteControl(): Boolean = adminService.settings.allowRemoteControl

    override suspend fun allowFileTransfer(allowFileTransfer: Boolean) {
        // The property name differs in case (allowFiletransfer); the matching getter reads the
        // same property.
        setOption(allowFileTransfer, SettingsModel::allowFiletransfer)
    }

    override fun allowFileTransfer(): Boolean = adminService.settings.allowFiletransfer

    override suspend fun allowNotifications(allowNotifications: Boolean) {
        setOption(allowNotifications, SettingsModel::showNotifications)
    }

    override fun allowNotifications(): Boolean = adminService.settings.showNotifications

    override val isAccessibilityNotificationEnabled: Boolean
        get() = adminService.settings.isAccessibilityNotificationEnabled

    override suspend fun allowAccessibilityNotification(allowAccessibilityNotification: Boolean) {
        setOption(allowAccessibilityNotification, SettingsModel::isAccessibilityNotificationEnabled)
    }

    override fun allowShowOnTop(): Boolean = adminService.settings.showOnTop

    override suspend fun resetPermissions(context: Context) {
        withContext(Dispatchers.IO) {
            val settings = adminService.settings
            // Each flag stays true only if it was already true and the permission is granted now,
            // so a false flag is never turned on. Example: if allowRemoteControl is true but
            // accessibility was revoked, it becomes false. All four changes are saved in one
            // write.
            settings.allowRemoteControl = settings.allowRemoteControl && Permission.AccessibilityPermission.hasPermission(context)
            settings.allowFiletransfer = settings.allowFiletransfer && Permission.storagePermissionByVersion.hasPermission(context)
            settings.showOnTop = settings.showOnTop && Permission.OverlayPermission.hasPermission(context)
            settings.showNotifications = settings.showNotifications && Permission.PostNotificationPermission.hasPermission(context)
            adminService.settings = settings
        }
    }

    override suspend fun fsDeniedPermission(fsDeniedPermission: Boolean) {
        // Only records the flag; nothing in this class reads it except the matching getter.
        setOption(fsDeniedPermission, SettingsModel::fsPermissionDenied)
    }

    override fun fsDeniedPermission(): Boolean = adminService.settings.fsPermissionDenied

    override suspend fun notificationPermissionDenied(notificationPermissionDenied: Boolean) {
        setOption(notificationPermissionDenied, SettingsModel::notificationPermissionDenied)
    }

    override fun notificationPermissionDenied(): Boolean {
        return adminService.settings.notificationPermissionDenied
    }

    override suspend fun allowShowOnTop(allowShowOnTop: Boolean) {
        setOption(allowShowOnTop, SettingsModel::showOnTop)
    }

    override suspend fun setCustomFrameRateLevels(levelsStr: String?) {
        // Null is accepted and stored as is; the string is not parsed here.
        setOption(levelsStr, SettingsModel::customFrameRateLevels)
    }

    override suspend fun setDownloadPath(path: String) {
        setOption(path, SettingsModel::downloadPath)
    }

    override suspend fun setInstallSource(source: String) {
        setOption(source, SettingsModel::installSource)
    }

    override suspend fun setToggleClientCodeEntryWindow(value: Boolean) {
        setOption(value, SettingsModel::showInitiatorConnectionWindow)
    }

    override suspend fun setToggleDevicesHistory(value: Boolean) {
        setOption(value, SettingsModel::showWorkplaces)
    }

    override suspend fun setToggleHistoryConnection(value: Boolean) {
        setOption(value, SettingsModel::showConnectionHistory)
    }

    override suspend fun setToggleStreamDecoding(value: Boolean) {
        setOption(value, SettingsModel::debugDisableStreamDecoding)
    }

    override suspend fun setGettingIdDelay(delay: Int) {
        setOption(delay, SettingsModel::idDelayMs)
    }

    override suspend fun setProxy(proxySettings: ProxySettings?) {
        setOption(proxySettings, SettingsModel::proxy)
    }

    override suspend fun setUseRelayServerOnly(value: Boolean) {
        setOption(value, SettingsModel::useRelayServerOnly)
    }

    override fun useRelayServerOnly(): Boolean = adminService.settings.useRelayServerOnly

    override fun onSettingsChanged(): Flow<SettingsModel> = callbackFlow {
        // The holder is created before the callback so the callback can be given it, while the
        // subscription itself is filled in only after subscribe returns.
        val subscriptionRef = Ref.ObjectRef<Subscription?>()
        val callBack = ZenroNiaSettingsChangedCallback(this, subscriptionRef)
        subscriptionRef.element = adminService.settingsChanged().subscribe(callBack)
        // Disables the service subscription when the collector cancels or the channel closes. Each
        // collection makes its own subscription.
        awaitClose { subscriptionRef.element?.disable() }
    }

    override fun isRemoteControlAvailable(context: Context): Boolean {
        // Both the stored flag and the live permission must hold. A true flag with accessibility
        // denied gives false.
        return allowRemoteControl() && Permission.AccessibilityPermission.hasPermission(context)
    }

    /**
     * Callers must guard this with an API 33 check, as the annotation demands.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun isNotificationsAvailable(context: Context): Boolean {
        return allowNotifications() && Permission.PostNotificationPermission.hasPermission(context)
    }

    override fun isFileTransferAvailable(context: Context): Boolean {
        // Uses the same storagePermissionByVersion check as resetPermissions and
        // hasWriteExternalStoragePermission, so the three agree.
        return allowFileTransfer() && Permission.storagePermissionByVersion.hasPermission(context)
    }

    override fun hasAccessabilityPermission(context: Context): Boolean {
        return Permission.AccessibilityPermission.hasPermission(context)
    }

    override fun hasWriteExternalStoragePermission(context: Context): Boolean {
        return Permission.storagePermissionByVersion.hasPermission(context)
    }

    /**
     * Null passes through unchanged, and the setter below can store null as well.
     */
    override fun dynamicBacklightEnabled(): Boolean? {
        return adminService.settings.dynamicBacklight
    }

    override suspend fun setDynamicBacklightEnabled(value: Boolean?) {
        setOption(value, SettingsModel::dynamicBacklight)
    }


    override fun isOverlayAvailable(context: Context): Boolean {
        return allowShowOnTop() && Permission.OverlayPermission.hasPermission(context)
    }

    /**
     * Kept only in this instance and never written to SettingsModel, so it starts at 5 again with
     * each new instance.
     */
    override var defaultKeyFrameRate: Int = 5
}
