package ru.gardetra.sbis.entrypoint_guard.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentFactory
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer

/**
 * Listener на состояние инициализации APP
 *
 * @property assistant ActivityAssistant помощник по работе с экраном
 * @property activity AppCompatActivity экран
 * @property layout разметка экрана
 * @property successDelegate successDelegate после успешной инициализации
 * @property failureDelegate FailureDelegate после неуспешной инициализации
 * @property progressHandler ProgressHandler обработчик прогресса инициализации APP
 */
class InitStateObserver(
    private val layout: FrameLayout,
    private val activity: AppCompatActivity,
    private val failureDelegate: ActivityAssistant.FailureDelegate,
    private val successDelegate: ActivityAssistant.SuccessDelegate,
    private val assistant: ActivityAssistant,
    private val progressHandler: AppInitializer.ProgressHandler<Any?>
) : (AppInitStateHolder.InitStatus, Any?) -> Unit {

    /**
     * Unlike InitProgressObserver, each status is handled directly; saved state reaches only the
     * progress handler.
     */
    override fun invoke(status: AppInitStateHolder.InitStatus, progressState: Any?) {
        when (status) {
            AppInitStateHolder.InitStatus.NotInitialized -> progressHandler.handle(activity, layout, progressState)

            is AppInitStateHolder.InitStatus.InitFailure -> failureDelegate.onFailure(
                activity,
                status.errorMessage,
                status.throwable,
                layout
            )

            // Order matters: old content is removed, then doBeforeCreate runs, and the fragment
            // factory is set before onReady. That way fragments created in onReady use the
            // delegate's factory. A null factory falls back to the default FragmentFactory.
            AppInitStateHolder.InitStatus.InitCompleted -> {
                assistant.cleanupContent(activity, layout.id)
                // Null is passed as saved state here and to onReady.
                successDelegate.doBeforeCreate(activity, null)
                activity.supportFragmentManager.fragmentFactory =
                    successDelegate.getFragmentFactory() ?: FragmentFactory()
                successDelegate.onReady(activity, layout, null)
            }
        }
    }
}
