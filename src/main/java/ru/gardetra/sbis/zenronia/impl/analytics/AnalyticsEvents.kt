package ru.gardetra.sbis.zenronia.impl.analytics

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import ru.gardetra.sbis.mobile.system_actions.generated.ActionOs
import ru.gardetra.sbis.mobile.zenronia.generated.FileTransferStatsInfo
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission

/**
 * События аналитики приложения: ключ события AppMetrica, контекст и действие для StatisticService,
 * параметры в [bundle].
 */
class AnalyticsEvents internal constructor(
    override val key: String,
    override val action: String = key,
    override val bundle: Bundle = Bundle(),
    override val context: String = CONTEXT
) : CommonEvent {

    /**
     * Событие только для StatisticService.
     */
    class Inside internal constructor(override val context: String, override val action: String) : InsideEvent

    companion object {
        private const val CONTEXT = "RemoteHelper"

        private fun event(key: String, vararg params: Pair<String, Any?>) =
            AnalyticsEvents(key, bundle = bundleOf(*params))

        private fun switch(name: String, enabled: Boolean) =
            event(if (enabled) "${name}_enabled" else "${name}_disabled", "enabled" to enabled)

        val refreshCodeEvent: AnalyticsEvents get() = event("refresh_code")

        fun shareCodeEvent() = event("share_code")
        fun helpEvent() = event("help")
        fun login() = event("login")
        fun openAuth() = event("open_auth")
        fun launchEvent() = event("launch")
        fun launchEventLaunchType() = Inside(CONTEXT, "launch_type")
        fun launchEventLaunchFromSabyType(applicationName: String?) =
            event("launch_from_app", "application" to applicationName)
        fun installSource(source: String) = event("install_source", "source" to source)
        fun getDpi(context: Context) = event("dpi", "dpi" to context.resources.displayMetrics.densityDpi)
        fun onboardingFromOvzEvent() = event("onboarding_from_popup")
        fun screenRotateOnOnboarding() = event("screen_rotate_onboarding")
        fun screenRotateInSession() = event("screen_rotate_session")
        fun actionOsEvent(action: ActionOs) = event("action_os", "action" to action.name)
        fun turnOnPermissionsListFromPopup(permissions: List<Permission>) =
            event("turn_on_permissions_from_popup", "permissions" to permissions.joinToString(",") { it.id })

        fun remoteControlEnabledEvent() = switch("remote_control", true)
        fun remoteControlDisabledEvent() = switch("remote_control", false)
        fun fileTransferEnabledEvent() = switch("file_transfer", true)
        fun fileTransferDisabledEvent() = switch("file_transfer", false)
        fun overlayEnabledEvent() = switch("overlay", true)
        fun overlayDisabledEvent() = switch("overlay", false)
        fun notificationsEnabledEvent() = switch("notifications", true)
        fun notificationsDisabledEvent() = switch("notifications", false)

        fun startSession(
            allowRemoteControl: Boolean,
            hasAccessibility: Boolean,
            allowFileTransfer: Boolean,
            hasStorage: Boolean,
            allowShowOnTop: Boolean,
            hasOverlay: Boolean,
            sessionNumber: Int,
            byUser: Boolean
        ) = event(
            "start_session",
            "allow_remote_control" to allowRemoteControl,
            "accessibility" to hasAccessibility,
            "allow_file_transfer" to allowFileTransfer,
            "storage" to hasStorage,
            "allow_show_on_top" to allowShowOnTop,
            "overlay" to hasOverlay,
            "session_number" to sessionNumber,
            "by_user" to byUser
        )

        fun stopSession(durationSeconds: Long, reconnectionCount: Int) =
            event("stop_session", "duration" to durationSeconds, "reconnections" to reconnectionCount)

        @JvmName("reconnected\$zenronia_release")
        internal fun reconnected(seconds: Long) = event("reconnected", "seconds" to seconds)
        fun startRecording() = event("start_recording")
        fun mediaProjectionStopped() = event("media_projection_stopped")

        fun shareFiles(source: Int) = event("share_files", "source" to source)
        fun filesSendEvent() = event("files_send")
        fun filesReceivedEvent() = event("files_received")
        fun openDownloadsAfterReceivingFile() = event("open_downloads")
        fun transferedFileSize(stats: FileTransferStatsInfo) =
            event("transferred_file_size", "direction" to stats.direction.name, "size" to stats.size)

        fun returnToFirstOnboardingScreen() = event("onboarding_back_to_start")
        fun rejectedAccessDialog(fromSettings: Boolean) =
            event("onboarding_access_rejected", "from_settings" to fromSettings)
    }
}
