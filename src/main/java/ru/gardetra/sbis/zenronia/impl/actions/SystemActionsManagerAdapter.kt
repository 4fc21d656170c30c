package ru.gardetra.sbis.zenronia.impl.actions

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.GestureDescription
import android.app.Application
import android.content.Context
import android.graphics.Path
import android.media.AudioManager
import android.os.Build
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import ru.gardetra.sbis.mobile.system_actions.generated.ActionOs
import ru.gardetra.sbis.mobile.system_actions.generated.ActionSwipe
import ru.gardetra.sbis.mobile.system_actions.generated.SystemActionsManager
import ru.gardetra.sbis.zenronia.impl.input.ZenroNiaAccessibilityService
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor
import timber.log.Timber

/**
 * Выполняет системные действия (назад, домой, громкость, поворот, жесты), запрошенные оператором через
 * [SystemActionsManager] ядра. Глобальные действия и жесты выполняет [ZenroNiaAccessibilityService].
 */
internal class SystemActionsManagerAdapter(
    private val settingsInteractor: ZenroNiaSettingsInteractor,
    private val application: Application
) : SystemActionsManager {

    private val _executeRotateAction = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val _rotateAction = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Запрос оператора повернуть экран. */
    val executeRotateAction: SharedFlow<Unit> = _executeRotateAction

    /** Экран поворачивается, плавающие окна нужно перестроить. */
    val rotateAction: SharedFlow<Unit> = _rotateAction

    private val accessibilityService: AccessibilityService?
        get() = ZenroNiaAccessibilityService.instance

    override fun getActionListOs(): ArrayList<ActionOs> {
        // Без службы специальных возможностей доступны только действия, не требующие её.
        val actions = arrayListOf(ActionOs.VOLUME_UP, ActionOs.VOLUME_DOWN)
        if (accessibilityService != null && settingsInteractor.hasAccessabilityPermission(application)) {
            actions += listOf(
                ActionOs.BACK, ActionOs.HOME, ActionOs.RECENTS, ActionOs.POWER_OFF,
                ActionOs.NOTIFICATIONS_DRAWER, ActionOs.ROTATE_SCREEN
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) actions += ActionOs.LOCK_SCREEN
        }
        return actions
    }

    override fun executeActionOs(action: ActionOs) {
        Timber.i("executeActionOs $action")
        when (action) {
            ActionOs.BACK -> performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK)
            ActionOs.HOME -> performGlobalAction(AccessibilityService.GLOBAL_ACTION_HOME)
            ActionOs.RECENTS -> performGlobalAction(AccessibilityService.GLOBAL_ACTION_RECENTS)
            ActionOs.POWER_OFF -> performGlobalAction(AccessibilityService.GLOBAL_ACTION_POWER_DIALOG)
            ActionOs.NOTIFICATIONS_DRAWER -> performGlobalAction(AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS)
            ActionOs.LOCK_SCREEN -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                performGlobalAction(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN)
            }
            // Отдельного глобального действия «меню» нет, ближайшее - список приложений.
            ActionOs.MENU -> performGlobalAction(AccessibilityService.GLOBAL_ACTION_RECENTS)
            ActionOs.VOLUME_UP -> adjustVolume(AudioManager.ADJUST_RAISE)
            ActionOs.VOLUME_DOWN -> adjustVolume(AudioManager.ADJUST_LOWER)
            ActionOs.ROTATE_SCREEN -> {
                _executeRotateAction.tryEmit(Unit)
                _rotateAction.tryEmit(Unit)
            }
        }
    }

    override fun executeActionSwipe(action: ActionSwipe) {
        val service = accessibilityService ?: return
        val metrics = service.resources.displayMetrics
        val w = metrics.widthPixels.toFloat()
        val h = metrics.heightPixels.toFloat()
        // Координаты начала и конца жеста: края экрана или центр.
        val (from, to) = when (action) {
            ActionSwipe.SWIPE_FROM_LEFT_EDGE -> (1f to h / 2) to (w / 2 to h / 2)
            ActionSwipe.SWIPE_FROM_RIGHT_EDGE -> (w - 1f to h / 2) to (w / 2 to h / 2)
            ActionSwipe.SWIPE_FROM_TOP_EDGE -> (w / 2 to 1f) to (w / 2 to h / 2)
            ActionSwipe.SWIPE_FROM_BOTTOM_EDGE -> (w / 2 to h - 1f) to (w / 2 to h / 2)
            ActionSwipe.SWIPE_LEFT -> (w * 3 / 4 to h / 2) to (w / 4 to h / 2)
            ActionSwipe.SWIPE_RIGHT -> (w / 4 to h / 2) to (w * 3 / 4 to h / 2)
            ActionSwipe.SWIPE_TOP -> (w / 2 to h * 3 / 4) to (w / 2 to h / 4)
            ActionSwipe.SWIPE_BOTTOM -> (w / 2 to h / 4) to (w / 2 to h * 3 / 4)
        }
        val path = Path().apply {
            moveTo(from.first, from.second)
            lineTo(to.first, to.second)
        }
        service.dispatchGesture(
            GestureDescription.Builder()
                .addStroke(GestureDescription.StrokeDescription(path, 0, SWIPE_DURATION_MS))
                .build(),
            null,
            null
        )
    }

    override fun isSwipeAvailable(): Boolean = accessibilityService != null

    private fun performGlobalAction(globalAction: Int) {
        val performed = accessibilityService?.performGlobalAction(globalAction) ?: false
        if (!performed) Timber.w("global action $globalAction is not performed")
    }

    private fun adjustVolume(direction: Int) {
        (application.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
            .adjustStreamVolume(AudioManager.STREAM_MUSIC, direction, AudioManager.FLAG_SHOW_UI)
    }

    private companion object {
        const val SWIPE_DURATION_MS = 300L
    }
}
