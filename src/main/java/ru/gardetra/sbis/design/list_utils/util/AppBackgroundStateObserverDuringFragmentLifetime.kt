package ru.gardetra.sbis.design.list_utils.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlin.ranges.coerceAtLeast
import ru.gardetra.sbis.design.utils.isDebug
import timber.log.Timber

/**
 * Утилита для обнаружения перехода приложения в фоновый режим (activity уходит в бэкграунд) с возможностью
 * прервать слежение в момент уничтожения экземпляра фрагмента для которого это слежение осуществляется (но не в
 * момент вызова onStop()).
 *
 * Пример использования:
 *
 * ```
 * override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
 *
 *  AppBackgroundStateObserverDuringFragmentLifetime().observe(this) {
 *    //выполняем действия
 *  }
 * }
 *
 * ```
 */
internal class AppBackgroundStateObserverDuringFragmentLifetime :
    Application.ActivityLifecycleCallbacks {

    /**
     * Количество стартовавших и еще не стопнутых активити.
     */
    private var startedCount = 0

    /**
     * Ссылка на фрагмент, для которого зарегистрирован этот объект, чтобы он имел отсроченное
     * в сравнении с основной логикой приложения время жизни.
     */
    private lateinit var fragment: Fragment

    /**
     * Действия, выполняемые при переходе в background.
     */
    private lateinit var onAppWentToBackgroundAction: () -> Unit

    /**
     * Прерывает слежение при уничтожении фрагмента.
     */
    private val destroyObserver = object : LifecycleObserver {
        // Fires on ON_DESTROY of whichever lifecycle observe managed to attach to.
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            unregisterActivityCallbacks()
        }
    }

    /**
     * Запустить слежение.
     *
     * В момент когда приложение уходит в бэкграунд будет выполнено действие, указанное в параметре
     * лямбды. Субстанция этого действия будет выполнена только до тех пор, пока жив фрагмент.
     * При уничтожении фрагмента наблюдение будет прервано.
     *
     * @param onAppWentToBackgroundAction действие, выполняемое при переходе в фоновый режим.
     */
    fun observe(fragment: Fragment, onAppWentToBackgroundAction: () -> Unit) {
        this.fragment = fragment
        this.onAppWentToBackgroundAction = onAppWentToBackgroundAction

        // Reset so a repeated observe call starts counting from scratch.
        startedCount = 0

        // The fragment's activity may already be started before registration, so its
        // onActivityStarted never arrives; it is counted here instead.
        if (fragment.activity
                ?.lifecycle
                ?.currentState
                ?.isAtLeast(Lifecycle.State.STARTED) == true
        ) {
            startedCount++
        }

        // Registered on the Application, so callbacks arrive for every activity of the app.
        // Without an activity, debug builds throw and release builds only log and go on.
        fragment.activity
            ?.let { activity -> (activity.applicationContext as Application).registerActivityLifecycleCallbacks(this) }
            ?: run {
                val exception = IllegalStateException(
                    "Cannot register callbacks: fragment ${fragment.javaClass} not attached to an activity"
                        .toString()
                )
                if (isDebug()) {
                    throw exception
                } else {
                    Timber.e(exception)
                }
            }

        // viewLifecycleOwner throws IllegalStateException when there is no view; the fallback ties
        // unregistering to the fragment's own destruction instead of its view's.
        try {
            fragment.viewLifecycleOwner.lifecycle.addObserver(destroyObserver)
        } catch (ex: IllegalStateException) {
            Timber.w(
                ex,
                "You should start observing only after onCreateView() is called in fragment"
            )
            fragment.lifecycle.addObserver(destroyObserver)
        }
    }

    /**
     * Отменить слежение.
     */
    private fun unregisterActivityCallbacks() {
        // Needs the fragment to still have its activity; otherwise debug builds throw and release
        // builds only log.
        fragment.activity?.also { activity ->
            (activity.applicationContext as Application)
                .unregisterActivityLifecycleCallbacks(this)
        }
            ?: run {
                val exception = IllegalStateException(
                    "Cannot unregister callbacks: fragment ${fragment.javaClass} not attached to an activity"
                        .toString()
                )
                if (isDebug()) {
                    throw exception
                } else {
                    Timber.e(exception)
                }
            }
    }

    // region Application.ActivityLifecycleCallbacks

    override fun onActivityPaused(activity: Activity) {
        //Пусто
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityDestroyed(activity: Activity) {
        //Пусто
    }

    /**
     * The count never drops below 0, nor below 1 while the fragment's activity is still started,
     * e.g. 1 stays 1 when another activity stops.
     */
    override fun onActivityStopped(activity: Activity) {
        startedCount = (startedCount - 1).coerceAtLeast(
            if (fragment.activity
                    ?.lifecycle
                    ?.currentState
                    ?.isAtLeast(Lifecycle.State.STARTED) == true
            ) 1
            else 0
        )

        // Configuration changes stop and restart the activity, so they must not count as going to
        // background.
        if (startedCount == 0 && !activity.isChangingConfigurations) {
            // Стопнулась последняя активити, и изменение конфигурации не в процессе.
            // Приложение ушло в бэкграунд.
            onAppWentToBackgroundAction()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        //Пусто
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        //Пусто
    }

    override fun onActivityResumed(activity: Activity) {
        //Пусто
    }

    // endregion
}
