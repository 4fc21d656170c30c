/*
 * Reports a session-start analytics event built from the current settings, permissions and the
 * number of sessions in progress. Every value is read when report is called, so each event
 * reflects the state at that moment. The silent flag is inverted before it is passed on.
 */
package app.zenronia.component

import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import ru.gardetra.sbis.mobile.zenronia.generated.SessionState
import ru.gardetra.sbis.zenronia.impl.analytics.AnalyticsEvents
import ru.gardetra.sbis.zenronia.impl.analytics.sendAnalyticsEvent
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission

/**
 * Сообщение статистики запуска сессий.
 */
class SessionStartReporter(
    private val interactor: ZenroNiaSettingsInteractor,
    private val silent: Boolean
) {
    /**
     * Отчитаться по событию.
     */
    suspend fun report() {
        // Counts only entries whose state is SESSION_IN_PROGRESS. For example, three sessions with
        // two in progress give 2, and an empty map gives 0.
        val sessionNumber =
            ZenroNiaService.instance()
                .clientWindowInterface
                .model
                .sessionStates
                .values
                .count { it.state == SessionState.SESSION_IN_PROGRESS }
        // Arguments are passed positionally, so their order must match startSession's parameter
        // order.
        sendAnalyticsEvent(AnalyticsEvents.startSession(
            interactor.allowRemoteControl(),
            Permission.AccessibilityPermission.hasPermission(ZenroNiaPlugin.application),
            interactor.allowFileTransfer(),
            interactor.hasWriteExternalStoragePermission(ZenroNiaPlugin.application),
            interactor.allowShowOnTop(),
            interactor.isOverlayAvailable(ZenroNiaPlugin.application),
            sessionNumber,
            !silent
        ))
    }
}
