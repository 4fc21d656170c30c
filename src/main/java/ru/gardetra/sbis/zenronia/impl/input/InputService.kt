package ru.gardetra.sbis.zenronia.impl.input

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.GestureDescription
import android.app.Service
import android.content.Intent
import android.graphics.Path
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.accessibility.AccessibilityNodeInfo
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.gardetra.sbis.entrypoint_guard.JalroZo
import ru.gardetra.sbis.mobile.clipboard.generated.ClipboardReaderFacade
import ru.gardetra.sbis.mobile.clipboard.generated.ClipboardWriterFacade
import ru.gardetra.sbis.mobile.remotecontrol.generated.EMouseButton
import ru.gardetra.sbis.mobile.remotecontrol.generated.EmulationInput
import ru.gardetra.sbis.mobile.remotecontrol.generated.EmulationInputFacade
import ru.gardetra.sbis.mobile.remotecontrol.generated.KeyboardButtonState
import ru.gardetra.sbis.mobile.remotecontrol.generated.MouseState
import ru.gardetra.sbis.mobile.remotecontrol.generated.UniformKeycodesMobile
import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowInterface
import ru.gardetra.sbis.mobile.zenronia.generated.SessionEventsInterface
import ru.gardetra.sbis.zenronia.impl.actions.SystemActionsManagerAdapter
import ru.gardetra.sbis.zenronia.impl.di.MainActivityRouter
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin
import ru.gardetra.sbis.zenronia.impl.display.DisplayManagerAdapter
import ru.gardetra.sbis.zenronia.impl.input.clipboard.ClipboardActivity
import ru.gardetra.sbis.zenronia.impl.input.clipboard.ClipboardStateManager
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.isThereSessionInProgress
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor
import ru.gardetra.sbis.zenronia.impl.utills.ActivityLifecycleWatcher
import timber.log.Timber
import kotlin.math.hypot

/**
 * Принимает от ядра удаленный ввод оператора (мышь и клавиатура) и воспроизводит его на устройстве
 * через [ZenroNiaAccessibilityService]. Запускается, пока служба специальных возможностей подключена.
 */
internal class InputService : Service(), EmulationInput, JalroZo.EntryPoint {

    @Inject
    internal lateinit var clipboardChangedDetectorFactory: ClipboardChangedDetectorFactory

    @Inject
    internal lateinit var inputLogger: InputLogger

    @Inject
    internal lateinit var clipboardReaderFacade: Lazy<ClipboardReaderFacade>

    @Inject
    internal lateinit var clipboardWriterFacade: ClipboardWriterFacade

    @Inject
    internal lateinit var emulationInputFacade: EmulationInputFacade

    @Inject
    internal lateinit var zenroNiaSettingsInteractor: ZenroNiaSettingsInteractor

    @Inject
    internal lateinit var systemActionsManagerAdapter: SystemActionsManagerAdapter

    @Inject
    internal lateinit var displayManagerAdapter: DisplayManagerAdapter

    @Inject
    internal lateinit var sessionEventsInterface: SessionEventsInterface

    @Inject
    internal lateinit var clientWindowInterface: ClientWindowInterface

    @Inject
    internal lateinit var activityLifecycleWatcher: ActivityLifecycleWatcher

    @set:Inject
    internal lateinit var mainActivityRouter: MainActivityRouter

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Общее состояние буфера обмена с [ClipboardActivity]. */
    internal val clipboardStateManager: ClipboardStateManager
        get() = clipboardChangedDetectorFactory.clipboardStateManager

    private val clipboardChangedDetector: ClipboardChangedDetector? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            clipboardChangedDetectorFactory.create(clipboardStateManager)
        } else {
            null
        }
    }

    /** Точка и время нажатия кнопки мыши, null - кнопка отпущена. */
    private var pressedPoint: Pair<Float, Float>? = null
    private var pressedTime = 0L

    override fun onCreate() {
        JalroZo.serviceAssistant.interceptOnCreate(
            this,
            { super.onCreate() }
        ) { onCreateImpl() }
    }

    private fun onCreateImpl() {
        ZenroNiaPlugin.component.inject(this)
        emulationInputFacade.setEmulationInputCallback(this)
        // Набор доступных оператору системных действий зависит от службы специальных возможностей.
        sessionEventsInterface.systemActionsChanged()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            scope.launch {
                ZenroNiaAccessibilityService.accessibilityEvents.collect { event ->
                    if (clipboardChangedDetector?.isClipboardChanged(this@InputService, event) == true &&
                        clientWindowInterface.model.isThereSessionInProgress()
                    ) {
                        startActivity(
                            Intent(this@InputService, ClipboardActivity::class.java)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        )
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        emulationInputFacade.setEmulationInputCallback(null)
        scope.cancel()
        super.onDestroy()
        sessionEventsInterface.systemActionsChanged()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun emulationMouseInput(ms: MouseState) {
        inputLogger.logMouse(ms)
        val service = accessibilityServiceForInput() ?: return
        val configuration = displayManagerAdapter.getRealDisplayConfiguration()
        // Координаты приходят в долях размера экрана.
        val x = (ms.ptCoords.x * configuration.width).toFloat().coerceIn(0f, configuration.width - 1f)
        val y = (ms.ptCoords.y * configuration.height).toFloat().coerceIn(0f, configuration.height - 1f)
        if (ms.delta != 0) {
            // Прокрутка колесом: жест в обратную сторону, как пальцем.
            val distance = configuration.height / SCROLL_PARTS * if (ms.delta > 0) 1 else -1
            dispatchStroke(service, x to y, x to (y + distance).coerceIn(0f, configuration.height - 1f), SCROLL_DURATION_MS)
            return
        }
        if (ms.bIsPressed) {
            if (pressedPoint == null) {
                pressedPoint = x to y
                pressedTime = System.currentTimeMillis()
            }
            return
        }
        val from = pressedPoint ?: (x to y)
        pressedPoint = null
        val heldMs = (System.currentTimeMillis() - pressedTime).coerceAtLeast(TAP_DURATION_MS)
        val isLongPress = ms.mouseButton == EMouseButton.RIGHT
        when {
            isLongPress -> dispatchStroke(service, from, from, LONG_PRESS_DURATION_MS)
            hypot(x - from.first, y - from.second) > TOUCH_SLOP_PX -> dispatchStroke(service, from, x to y, heldMs)
            else -> dispatchStroke(service, from, from, TAP_DURATION_MS)
        }
    }

    override fun emulationKeyboardInput(kbs: KeyboardButtonState) {
        inputLogger.logKeyboard(kbs)
        if (!kbs.isPressed) return
        val service = accessibilityServiceForInput() ?: return
        when (kbs.key) {
            UniformKeycodesMobile.ESCAPE -> service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK)
            UniformKeycodesMobile.HOME -> service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_HOME)
            UniformKeycodesMobile.BACKSPACE -> editFocusedText(service) { it.dropLast(1) }
            UniformKeycodesMobile.ENTER -> editFocusedText(service) { it + "\n" }
            else -> kbs.symbol?.takeIf { it.isNotEmpty() }?.let { symbol -> editFocusedText(service) { it + symbol } }
        }
    }

    /**
     * Служба специальных возможностей, если ввод оператора разрешен и есть идущая сессия.
     */
    private fun accessibilityServiceForInput(): AccessibilityService? {
        val service = ZenroNiaAccessibilityService.instance
        return when {
            service == null -> null.also { inputLogger.logSkipped("accessibility service is off") }
            !zenroNiaSettingsInteractor.allowRemoteControl() -> null.also { inputLogger.logSkipped("remote control is not allowed") }
            else -> service
        }
    }

    private fun dispatchStroke(
        service: AccessibilityService,
        from: Pair<Float, Float>,
        to: Pair<Float, Float>,
        durationMs: Long
    ) {
        val path = Path().apply {
            moveTo(from.first, from.second)
            lineTo(to.first, to.second)
        }
        val dispatched = service.dispatchGesture(
            GestureDescription.Builder()
                .addStroke(GestureDescription.StrokeDescription(path, 0, durationMs))
                .build(),
            null,
            null
        )
        if (!dispatched) Timber.w("gesture is not dispatched")
    }

    /**
     * Меняет текст поля ввода в фокусе.
     */
    private fun editFocusedText(service: AccessibilityService, edit: (String) -> String) {
        val node = service.rootInActiveWindow?.findFocus(AccessibilityNodeInfo.FOCUS_INPUT)
        if (node == null || !node.isEditable) {
            inputLogger.logSkipped("no focused editable field")
            return
        }
        val arguments = Bundle().apply {
            putCharSequence(
                AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE,
                edit(node.text?.toString() ?: "")
            )
        }
        node.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, arguments)
    }

    private companion object {
        const val TAP_DURATION_MS = 50L
        const val LONG_PRESS_DURATION_MS = 800L
        const val SCROLL_DURATION_MS = 200L
        const val SCROLL_PARTS = 5f
        const val TOUCH_SLOP_PX = 16f
    }
}
