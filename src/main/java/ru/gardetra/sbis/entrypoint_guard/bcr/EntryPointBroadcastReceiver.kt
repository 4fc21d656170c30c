package ru.gardetra.sbis.entrypoint_guard.bcr

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.entrypoint_guard.JalroZo

/**
 * Базовый класс для BroadcastReceiver с форсированной инициализацией.
 * Важно: onReady выполняется в главном потоке, в противном случае используйте [EntryPointAsyncBroadcastReceiver]
 */
abstract class EntryPointBroadcastReceiver : BroadcastReceiver(), JalroZo.EntryPoint {

    /** @SelfDocumented */
    final override fun onReceive(context: Context?, intent: Intent?) {
        // A null context or intent drops the broadcast, and no callback runs.
        if (context != null && intent != null) {
            // The caller thread may block while initialization is awaited before onReady runs.
            JalroZo.broadCastAssistant.interceptOnReceive(
                receiver = this,
                context = context,
                intent = intent,
                onReady = ::onReady
            )
        }
    }

    /**
     * Обработка входящего широковещательного сообщения
     */
    abstract fun onReady(context: Context, intent: Intent)
}
