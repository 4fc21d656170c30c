package ru.gardetra.sbis.entrypoint_guard.bcr

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.entrypoint_guard.JalroZo

/**
 * Базовый класс для BroadcastReceiver с асинхронной обработкой через goAsync(),
 * при которой [onReady] выполняется вне главного потока.
 */
abstract class EntryPointAsyncBroadcastReceiver : BroadcastReceiver(), JalroZo.EntryPoint {

    /** @SelfDocumented */
    final override fun onReceive(context: Context?, intent: Intent?) {
        // A null context or intent drops the broadcast silently, and onReady is never called.
        if (context != null && intent != null) {
            // The async path calls goAsync and finishes the pending result after onReady returns.
            JalroZo.broadCastAssistant.interceptOnReceiveAsync(
                receiver = this,
                context = context,
                intent = intent,
                onReady = ::onReady
            )
        }
    }

    /**
     * Обработка входящего широковещательного сообщения.
     */
    abstract suspend fun onReady(context: Context, intent: Intent)
}
