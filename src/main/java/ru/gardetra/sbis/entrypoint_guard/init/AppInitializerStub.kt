/*
 * Provides an AppInitializer that is fully initialized from the start and does nothing. Its init
 * status is fixed at completed and its progress status at null, and no state needs user
 * interaction. Initialization, post-initialization and progress display are no-ops.
 */
package ru.gardetra.sbis.entrypoint_guard.init

import android.app.Application
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus

/**
 *  Заглушка реализации [AppInitializer]
 */
@Suppress("Unused")
object AppInitializerStub : AppInitializer<Any?> {


    /**
     * It starts as InitCompleted and is never changed, so receivers pass straight to the ready
     * path.
     */
    private val initStatusFlow = MutableStateFlow<InitStatus>(InitStatus.InitCompleted)
    override val initStatus: StateFlow<InitStatus>
        get() = initStatusFlow


    /**
     * It stays null because nothing updates it.
     */
    private val progressStatusFlow = MutableStateFlow<Any?>(null)
    override val progressStatus: StateFlow<Any?>
        get() = progressStatusFlow
    /**
     * Returns false for any state, null included.
     */
    override fun isProgressStatusRequireUserInteraction(state: Any?) = false

    /**
     * handle draws nothing into the container, and userInteractionRequireCallBack keeps the
     * interface's empty default.
     */
    override val progressHandler = object : AppInitializer.ProgressHandler<Any?> {
        override fun handle(activity: AppCompatActivity, container: FrameLayout, state: Any?) {
        }
    }

    /**
     * Ничего не выполняет.
     */
    override fun postInitialize(scope: CoroutineScope) = Unit

    /**
     * No work happens here, so the initial completed status stays true without any setup.
     */
    override fun initialize(application: Application, scope: CoroutineScope) = Unit

}
