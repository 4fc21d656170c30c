package ru.gardetra.sbis.entrypoint_guard.util

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.withResumed
import ru.gardetra.sbis.entrypoint_guard.activity.ActivityAssistant

/**
 * Состояние создания точки входа, переживающее пересоздание активности.
 */
internal val ComponentActivity.vm: SavedStateHandleHolder
    get() = ViewModelProvider(this)[SavedStateHandleHolder::class.java]

/**
 * Ждёт, пока активность станет активной: после этого можно выполнять транзакции фрагментов и запускать экраны.
 */
suspend fun ActivityAssistant.OnReadyInterceptor.waitActivityActiveState(activity: ComponentActivity) {
    if (activity.lifecycle.currentState == Lifecycle.State.DESTROYED) return
    activity.withResumed { }
}
