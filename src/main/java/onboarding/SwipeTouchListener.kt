package onboarding

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import ru.gardetra.sbis.design.utils.dpToPx
import ru.gardetra.sbis.onboarding_tour.ui.views.OnSwipeLeftGestureListener

/**
 * Слушатель касаний страницы тура: свайп влево вызывает [onSwipeLeft], тап передаётся в клик [view].
 * Пороги свайпа и горизонтального скролла читает [OnSwipeLeftGestureListener].
 */
@SuppressLint("ClickableViewAccessibility")
class SwipeTouchListener(
    view: View,
    firstPage: Boolean,
    val onSwipeLeft: () -> Unit
) : View.OnTouchListener {

    val minSwipeDistance: Int = view.context.dpToPx(32)
    val minSwipeVelocity: Int = view.context.dpToPx(32)
    val minScrollDistance: Int = ViewConfiguration.get(view.context).scaledTouchSlop

    private val gestureDetector = GestureDetector(view.context, OnSwipeLeftGestureListener(view, firstPage, this))

    override fun onTouch(v: View?, event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)
}
