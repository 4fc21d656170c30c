package ru.gardetra.sbis.entrypoint_guard.activity

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.lifecycleScope
import app.entrypoint.callbacks.OneTimeCheckAction
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import ru.gardetra.sbis.entrypoint_guard.BaseContextPatcher
import ru.gardetra.sbis.entrypoint_guard.JalroZo
import ru.gardetra.sbis.entrypoint_guard.activity.screen.ErrorFragment
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer
import ru.gardetra.sbis.entrypoint_guard.util.vm
import kotlin.jvm.internal.Ref

/**
 * Помощник активностей-точек входа: пока приложение инициализируется, показывает прогресс, после —
 * содержимое экрана, а при ошибке инициализации — экран ошибки вместо содержимого.
 */
class ActivityAssistant(
    private val applicationProvider: () -> Application?,
    private val appStateProvider: () -> AppInitStateHolder<Any?>,
    private val progressHandlerProvider: () -> AppInitializer.ProgressHandler<Any?>,
    private val baseContextPatcherProvider: () -> BaseContextPatcher,
    private val postInitializeAction: (JalroZo.EntryPoint) -> Unit,
) {

    /** Слушатель взаимодействия пользователя с активностью. */
    interface UserActivityListener {
        fun onUserInteraction(activity: ComponentActivity)
    }

    /** Показ ошибки инициализации. */
    fun interface FailureDelegate {
        fun onFailure(activity: AppCompatActivity, errorMessage: String, throwable: Throwable, layout: FrameLayout)
    }

    /** Создание содержимого после успешной инициализации. */
    interface SuccessDelegate {
        fun doBeforeCreate(activity: AppCompatActivity, savedInstanceState: Bundle?) = Unit
        fun getFragmentFactory(): FragmentFactory? = null
        fun onReady(activity: AppCompatActivity, layout: FrameLayout, savedInstanceState: Bundle?)
    }

    /** Экран ошибки инициализации. */
    fun interface InitFailureFactory {
        fun createFragment(error: String, throwable: Throwable): Fragment
    }

    /** Перехватчик готовности точки входа (например, чтобы сначала показать экран блокировки). */
    interface OnReadyInterceptor {
        suspend fun <T> interceptOnReady(
            activity: T,
            parentView: FrameLayout,
            savedInstanceState: Bundle?,
            onReady: suspend (T, FrameLayout, Bundle?) -> Unit
        ) where T : AppCompatActivity, T : JalroZo.EntryPoint

        fun <T> interceptOnRestore(
            activity: T,
            parentView: FrameLayout,
            savedInstanceState: Bundle,
            onReady: (T, FrameLayout, Bundle) -> Unit
        ) where T : AppCompatActivity, T : JalroZo.EntryPoint
    }

    private val userActivityListeners = mutableListOf<UserActivityListener>()

    /** Перехватчик готовности точек входа (экран блокировки); null — содержимое показывается сразу. */
    @Volatile
    var onReadyInterceptor: OnReadyInterceptor? = null

    /** Экран ошибки: при переполнении памяти — свой, иначе общий. */
    var initFailureFactory: InitFailureFactory =
        MemoryOverflowInitFailureFactory({ isMemoryOverflow(it) }) { error, _ -> ErrorFragment.newInstance(error) }

    fun <T> interceptAttachBaseContext(activity: T, newBase: Context?, superMethod: (Context?) -> Unit)
            where T : Activity, T : JalroZo.EntryPoint {
        if (applicationProvider() == null) superMethod(newBase)
        else superMethod(baseContextPatcherProvider()(newBase))
    }

    /**
     * Создание точки входа: [superOnCreate] и [onCreate] выполняются сразу, а [onReadyLambda] — когда
     * приложение инициализировано; до этого в контейнере показывается прогресс, при ошибке — экран ошибки.
     */
    fun <T> interceptOnCreate(
        activity: T,
        savedInstanceState: Bundle?,
        superOnCreate: (Bundle?) -> Unit,
        onCreate: () -> Unit,
        onReadyLambda: (AppCompatActivity, FrameLayout, Bundle?) -> Unit,
    ) where T : AppCompatActivity, T : JalroZo.EntryPoint {
        superOnCreate(savedInstanceState)
        onCreate()
        val layout = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(layout)
        val onReadyAction = OnReadyAction(LambdaSuccessDelegate(onReadyLambda), activity)
        // The interceptor is read once the app is ready: the plugins that set it start with the app's start-up.
        val success = LambdaSuccessDelegate { ready, container, state ->
            val interceptor = onReadyInterceptor
            if (interceptor == null) onReadyAction(ready, container, state)
            else activity.lifecycleScope.launch { InterceptOnReadyJob(interceptor, activity, container, onReadyAction).interceptOnReady() }
        }
        val failure = FailureDelegate { failed, message, throwable, container ->
            showFailure(failed, message, throwable, container)
        }
        if (applicationProvider() == null) {
            success.onReady(activity, layout, savedInstanceState)
            return
        }
        val holder = appStateProvider()
        when (val status = holder.initStatus.value) {
            InitStatus.InitCompleted -> success.onReady(activity, layout, savedInstanceState)
            is InitStatus.InitFailure -> failure.onFailure(activity, status.errorMessage, status.throwable, layout)
            InitStatus.NotInitialized -> {
                val observer = InitStateObserver(layout, activity, failure, success, this, progressHandlerProvider())
                val completed = Ref.BooleanRef()
                val action = OneTimeCheckAction(completed, observer)
                activity.lifecycleScope.launch {
                    holder.initStatus.combine(holder.progressStatus) { init, progress -> init to progress }
                        .distinctUntilChanged()
                        .collect { value ->
                            action(value)
                            if (value.first == InitStatus.InitCompleted) postInitializeAction(activity)
                        }
                }
            }
        }
    }

    /**
     * Терминальное состояние инициализации: содержимое экрана или экран ошибки.
     */
    fun handleCompleteState(
        activity: AppCompatActivity,
        layout: FrameLayout,
        successDelegate: SuccessDelegate,
        failureDelegate: FailureDelegate,
        status: InitStatus
    ) {
        InitStateObserver(layout, activity, failureDelegate, successDelegate, this, progressHandlerProvider())
            .invoke(status, null)
    }

    /** Убирает из контейнера [layoutId] то, что показывалось до готовности (прогресс). */
    fun cleanupContent(activity: AppCompatActivity, layoutId: Int) {
        val manager = activity.supportFragmentManager
        val shown = manager.fragments.filter { it.id == layoutId }
        if (shown.isNotEmpty()) {
            manager.beginTransaction().apply { shown.forEach(::remove) }.commitNowAllowingStateLoss()
        }
        activity.findViewById<FrameLayout>(layoutId)?.removeAllViews()
    }

    fun <T> interceptOnUserInteraction(activity: T, superMethod: () -> Unit) where T : ComponentActivity, T : JalroZo.EntryPoint {
        superMethod()
        userActivityListeners.toList().forEach { it.onUserInteraction(activity) }
    }

    fun <T> interceptOnUserLeaveHint(activity: T, superMethod: () -> Unit) where T : ComponentActivity, T : JalroZo.EntryPoint {
        superMethod()
    }

    /**
     * @param isHandled возвращает true, если точка входа обработала интент сама.
     */
    fun <T> interceptOnNewIntent(activity: T, intent: Intent?, isHandled: () -> Boolean, superMethod: (Intent?) -> Unit)
            where T : ComponentActivity, T : JalroZo.EntryPoint {
        if (!isHandled()) superMethod(intent)
    }

    /** Подписывает [listener] на взаимодействие пользователя с точками входа приложения [app]. */
    fun addUserActivityListener(app: Application, listener: UserActivityListener) {
        userActivityListeners.add(listener)
    }

    private fun showFailure(activity: AppCompatActivity, message: String, throwable: Throwable, layout: FrameLayout) {
        activity.vm.isCreateFinished = false
        cleanupContent(activity, layout.id)
        activity.supportFragmentManager.beginTransaction()
            .replace(layout.id, initFailureFactory.createFragment(message, throwable))
            .commitNowAllowingStateLoss()
    }

    private fun isMemoryOverflow(throwable: Throwable): Boolean =
        generateSequence(throwable) { it.cause }.any { it is OutOfMemoryError }

    private class LambdaSuccessDelegate(
        private val onReady: (AppCompatActivity, FrameLayout, Bundle?) -> Unit
    ) : SuccessDelegate {
        override fun onReady(activity: AppCompatActivity, layout: FrameLayout, savedInstanceState: Bundle?) =
            onReady.invoke(activity, layout, savedInstanceState)
    }
}
