package ru.gardetra.sbis.login.common.utils

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Отслеживает состояние видимости клавиатуры и уведомляет об их изменении.
 *
 * Отслеживание производится относительно жизненного цикла фрагмента, во время нахождения в состоянии RESUME.
 *
 * @param fragment - отслеживаемый фрагмент
 * */
class KeypadController<FRAGMENT : Fragment>(fragment: FRAGMENT) {

    private val fragment: Fragment = fragment

    /**
     * Replays the latest value to new subscribers. Nothing is emitted before the first layout pass
     * after resume.
     */
    private val stateSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Видимость клавиатуры
     *
     * > true - клавиатура видима;
     *
     * > false - клавиатура скрыта.
     * */
    val state: Observable<Boolean> = stateSubject

    private val keyPadVisibilityListener = ViewTreeObserver.OnGlobalLayoutListener {
        // No view means no layout to measure, so nothing is emitted.
        val view = this.fragment.view ?: return@OnGlobalLayoutListener
        // Клавиатура перекрывает нижнюю часть окна
        val visibleFrame = Rect()
        view.getWindowVisibleDisplayFrame(visibleFrame)
        // Height of the window area hidden at the bottom, in pixels.
        val keyboardHeight = view.rootView.height - visibleFrame.bottom
        // The threshold is 120 dp, which keeps smaller bottom insets from counting as a keyboard.
        // At density 3 it is 360 px: root 2400, frame bottom 1500 gives 900, so the keyboard
        // counts as visible.
        val isKeypadVisible = keyboardHeight > view.resources.displayMetrics.density * 120f
        // This emits on every layout pass, so equal values repeat.
        stateSubject.onNext(isKeypadVisible)
    }

    /**
     * Tracking runs only between resume and pause. If there is no view at resume, nothing is
     * registered until the next resume.
     */
    init {
        fragment.lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun register() {
                fragment.view?.viewTreeObserver?.addOnGlobalLayoutListener(keyPadVisibilityListener)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun unregister() {
                fragment.view?.viewTreeObserver?.removeOnGlobalLayoutListener(keyPadVisibilityListener)
            }
        })
    }
}
