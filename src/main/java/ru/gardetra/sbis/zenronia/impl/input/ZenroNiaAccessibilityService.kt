package ru.gardetra.sbis.zenronia.impl.input

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.view.accessibility.AccessibilityEvent
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import ru.gardetra.sbis.entrypoint_guard.JalroZo
import ru.gardetra.sbis.zenronia.impl.di.MainActivityRouter
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin
import timber.log.Timber

/**
 * Служба специальных возможностей: выполняет глобальные действия и жесты по командам оператора.
 * Пока служба подключена, работает [InputService], который принимает ввод от ядра.
 */
internal class ZenroNiaAccessibilityService : AccessibilityService(), JalroZo.EntryPoint {

    @set:Inject
    internal lateinit var mainActivityRouter: MainActivityRouter

    override fun onCreate() {
        JalroZo.serviceAssistant.interceptOnCreate(
            this,
            { super.onCreate() }
        ) { ZenroNiaPlugin.component.inject(this) }
    }

    override fun onServiceConnected() {
        super.onServiceConnected()
        Timber.i("ZenroNiaAccessibilityService connected")
        instance = this
        startService(Intent(this, InputService::class.java))
        // Пользователь включил службу в системных настройках: возвращаем его в приложение.
        mainActivityRouter.startMainActivity(this)
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        event ?: return
        // Событие переиспользуется системой, поэтому дальше передаются только его тип и тексты.
        accessibilityEventsFlow.tryEmit(
            AccessibilityEventInfo(event.eventType, event.text.map { it.toString() }, event.contentDescription?.toString())
        )
    }

    override fun onInterrupt() = Unit

    override fun onUnbind(intent: Intent?): Boolean {
        instance = null
        stopService(Intent(this, InputService::class.java))
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        if (instance === this) instance = null
        super.onDestroy()
    }

    /** Тип и тексты события специальных возможностей. */
    internal data class AccessibilityEventInfo(
        val eventType: Int,
        val texts: List<String>,
        val contentDescription: String?
    )

    companion object {
        /** Подключенная служба, null - служба выключена. */
        @Volatile
        internal var instance: ZenroNiaAccessibilityService? = null

        private val accessibilityEventsFlow = MutableSharedFlow<AccessibilityEventInfo>(
            extraBufferCapacity = 16,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

        /** События специальных возможностей подключенной службы. */
        internal val accessibilityEvents: SharedFlow<AccessibilityEventInfo> = accessibilityEventsFlow
    }
}
