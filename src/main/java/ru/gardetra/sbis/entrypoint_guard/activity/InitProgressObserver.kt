package ru.gardetra.sbis.entrypoint_guard.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer

/**
 * Listener на состояние инициализации APP
 *
 * @property progressHandler ProgressHandler обработчик прогресса инициализации APP
 * @property activity AppCompatActivity экран
 * @property layout разметка экрана
 * @property assistant ActivityAssistant помощник по работе с экраном
 * @property successDelegate successDelegate после успешной инициализации
 * @property failureDelegate FailureDelegate после неуспешной инициализации
 */
class InitProgressObserver(
    private val layout: FrameLayout,
    private val activity: AppCompatActivity,
    private val failureDelegate: ActivityAssistant.FailureDelegate,
    private val successDelegate: ActivityAssistant.SuccessDelegate,
    private val assistant: ActivityAssistant,
    private val progressHandler: AppInitializer.ProgressHandler<Any?>
): (AppInitStateHolder.InitStatus, Any?) -> Unit {

    /**
     * Every other status, success or failure, goes to the assistant in one call, without the
     * Bundle.
     */
    override fun invoke(status: AppInitStateHolder.InitStatus, progressState: Any?) {
        // Only NotInitialized shows progress and gets the progress state.
        if (status == AppInitStateHolder.InitStatus.NotInitialized) {
            progressHandler.handle(activity, layout, progressState)
        } else assistant.handleCompleteState(activity, layout, successDelegate, failureDelegate, status)
    }
}
