package ru.gardetra.sbis.entrypoint_guard.service.bound

import android.app.Service
import android.content.Intent
import android.os.IBinder

import androidx.core.app.ServiceCompat

import kotlinx.coroutines.runBlocking

import ru.gardetra.sbis.entrypoint_guard.JalroZo
import ru.gardetra.sbis.entrypoint_guard.JalroZo.EntryPoint
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import ru.gardetra.sbis.entrypoint_guard.service.ServiceAssistant.ForegroundInfo

/**
 * Точка входа приложения при архитектуре "Сервис, привязанный [через binder] к активити".
 *
 * @param isOnBindBlocking флаг, указывающий поведение [onBind]: false - неблокирующий, true (по умолчанию) - блокирующий.
 * @param initNotificationFactory функция, которая при необходимости построит объекты для перевода сервиса в foreground mode.
 */
abstract class EntryPointBoundService<S>(
    private val binderFactory: BinderFactory,
    internal val isOnBindBlocking: Boolean = true,
    initNotificationFactory: ((serviceContext: S) -> ForegroundInfo)? = null
) : Service(), EntryPoint where S : Service, S : EntryPoint {

    /**
     * Volatile for the unlocked first check in onBind's double-checked creation.
     */
    @Volatile
    private var binder: IBinder? = null
    /**
     * Lazy, so the factory runs at most once and onCreate and onDestroy see the same
     * ForegroundInfo; null means no foreground mode.
     */
    private val foregroundInfoLazy: Lazy<ForegroundInfo?> = lazy { initNotificationFactory?.invoke(this as S) }

    final override fun onBind(intent: Intent?): IBinder? {
        JalroZo.serviceAssistant.interceptOnBind(this)

        // In blocking mode onBind returns nothing until waitForSuccess resolves, and stateOrThrow
        // decides whether binding goes on.
        if (isOnBindBlocking) runBlocking {
            waitForSuccess().stateOrThrow()
        }
        // Double-checked so concurrent onBind calls build a single binder.
        if (binder == null) synchronized(this) {
            if (binder == null) binder = binderFactory.build(this@EntryPointBoundService)
        }
        return binder
    }

    /**
     * Построитель для создания конкретной реализации [IBinder].
     */
    fun interface BinderFactory {
        /**
         * Создание [IBinder].
         * @param serviceContext контекст вызывающего сервиса (см. [EntryPointBoundService]).
         */
        fun build(serviceContext: EntryPointBoundService<*>): IBinder
    }

    final override fun onCreate() {
        JalroZo.serviceAssistant.interceptOnCreateAsync(
            this,
            { super.onCreate() },
            foregroundInfoLazy.value
        )
    }

    final override fun onDestroy() {
        JalroZo.serviceAssistant.interceptOnDestroy(this)

        // Mirrors startForeground in onCreate; the notification is removed as well.
        if (foregroundInfoLazy.value != null) ServiceCompat.stopForeground(this as S, STOP_FOREGROUND_REMOVE)
        synchronized(this) { binder = null }
        super.onDestroy()
    }

    final override fun onTaskRemoved(rootIntent: Intent?) {
        JalroZo.serviceAssistant.interceptOnTaskRemoved(this, rootIntent)
        super.onTaskRemoved(rootIntent)
    }

    final override fun onRebind(intent: Intent?) {
        super.onRebind(intent)
    }

    /**
     * Shares the lock on this with onBind and onDestroy; clearing binder makes the next onBind
     * build a fresh one.
     */
    @Synchronized
    final override fun onUnbind(intent: Intent?): Boolean {
        binder = null
        return super.onUnbind(intent)
    }

    final override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    /** Ждёт завершения инициализации приложения. */
    private suspend fun waitForSuccess(): Result<Pair<InitStatus, Any?>> = JalroZo.waitTerminalOrBlockingResult(this)

    /** Статус завершённой инициализации; иначе привязка к сервису невозможна. */
    private fun Result<Pair<InitStatus, Any?>>.stateOrThrow(): InitStatus =
        getOrThrow().first.also { check(it == InitStatus.InitCompleted) { "Application is not initialized: $it" } }
}
