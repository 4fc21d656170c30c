// Stand-in for the native core's SettingsModel record: the remote-support settings kept by the core.
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

@Keep
class SettingsModel(
    var allowRemoteControl: Boolean = true,
    var allowFiletransfer: Boolean = true,
    var showNotifications: Boolean = true,
    var isAccessibilityNotificationEnabled: Boolean = true,
    var showOnTop: Boolean = false,
    var fsPermissionDenied: Boolean = false,
    var notificationPermissionDenied: Boolean = false,
    var customFrameRateLevels: String? = null,
    var debugDisableStreamDecoding: Boolean = false,
    var downloadPath: String? = null,
    var dynamicBacklight: Boolean? = null,
    var idDelayMs: Int = 0,
    var installSource: String? = null,
    var proxy: ProxySettings? = null,
    var showConnectionHistory: Boolean = true,
    var showInitiatorConnectionWindow: Boolean = true,
    var showWorkplaces: Boolean = true,
    var useRelayServerOnly: Boolean = false
) {
    /** A separate copy, so the core's own settings change only through setSettings. */
    fun copy(): SettingsModel = SettingsModel(
        allowRemoteControl, allowFiletransfer, showNotifications, isAccessibilityNotificationEnabled, showOnTop,
        fsPermissionDenied, notificationPermissionDenied, customFrameRateLevels, debugDisableStreamDecoding,
        downloadPath, dynamicBacklight, idDelayMs, installSource, proxy, showConnectionHistory,
        showInitiatorConnectionWindow, showWorkplaces, useRelayServerOnly
    )

    override fun toString(): String = "SettingsModel{allowRemoteControl=$allowRemoteControl," +
        "allowFiletransfer=$allowFiletransfer,showNotifications=$showNotifications,showOnTop=$showOnTop," +
        "idDelayMs=$idDelayMs,downloadPath=$downloadPath,proxy=$proxy,useRelayServerOnly=$useRelayServerOnly}"
}
