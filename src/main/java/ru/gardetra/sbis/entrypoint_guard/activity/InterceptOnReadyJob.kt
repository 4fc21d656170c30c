package ru.gardetra.sbis.entrypoint_guard.activity

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.tracing.Trace
import ru.gardetra.sbis.entrypoint_guard.JalroZo

/**
 * Метод интерсепта метода OnReady, определяет когда нужно обработать метод onReady
 *
 * @property interceptor OnReadyInterceptor интерсепт метода OnReady
 * @property activity AppCompatActivity экран
 * @property layout FrameLayout контейнер для размещения
 * @property onReadyAction OnReadyAction action на обработку метода OnReady
 */
class InterceptOnReadyJob<T>(
    private val interceptor: ActivityAssistant.OnReadyInterceptor,
    private val activity: T,
    private val layout: FrameLayout,
    private val onReadyAction: OnReadyAction
) where T : AppCompatActivity, T : JalroZo.EntryPoint {

    /**
     * Метод интекрепта
     */
    suspend fun interceptOnReady() {
        // The section is closed in finally, so begin and end stay paired even if the interceptor
        // throws or the coroutine is cancelled.
        Trace.beginSection("onReadyInterceptor#interceptOnReady")
        try {
            // Saved state is passed as null here; the lambda gets both the interceptor and the
            // action that finishes onReady.
            interceptor.interceptOnReady(activity, layout, null, InterceptOnReadyLambda(interceptor, onReadyAction, null))
        } finally {
            Trace.endSection()
        }
    }
}
