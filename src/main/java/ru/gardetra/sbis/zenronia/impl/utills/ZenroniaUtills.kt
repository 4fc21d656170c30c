/*
 * Helpers for this module's views and timers: a touch-radius test scaled to screen density, an
 * ellipsis check on a text layout, a coroutine loop that repeats a suspend block, data-binding
 * adapters, a fade animation and a millisecond duration formatter. The binding adapters map a
 * ConnectionId or a flag to a view's text, visibility or enabled state.
 */
package ru.gardetra.sbis.zenronia.impl.utills

import android.annotation.SuppressLint
import android.content.Context
import android.text.Layout
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import java.util.concurrent.TimeUnit
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.views.ConnectionId

const val TIME_FORMAT_FLOATING_VIEW = "%02d\n:%02d"
const val TIME_FORMAT_MAIN_SCREEN = "%02d:%02d"

/**
 * Функция, проверяющая, в радиусе ли координаты
 */
internal fun isClickRadius(distanceX: Double, distanceY: Double, context: Context): Boolean {
    // 16.5 dp is converted to pixels and truncated. At a density of 2.0 this gives 33 px, so a
    // touch 20 px right and 20 px down (about 28.3 px away) counts as inside.
    val r = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.5f, context.resources.displayMetrics).toInt()
    val relR = sqrt(distanceY * distanceY + distanceX * distanceX)
    return relR < r
}

/**
 * Функция, проверяющая сокращенность текста в Layout
 */
internal fun isReduced(layout: Layout): Boolean {

    if (layout.lineCount > 0) {
        layout.apply {
            // Only the last line is checked, because that is where text cut off by a line limit
            // shows its ellipsis. A layout with no lines returns false.
            val ellipsisCount = getEllipsisCount(lineCount - 1)
            if (ellipsisCount > 0) {
                return true
            }
        }
    }
    return false
}

/**
 * Функция для асинхронного периодического выполнения функции с указанным интервалом
 */
internal fun CoroutineScope.launchPeriodicAsync(
    timeMillis: Long = 1000,
    block: suspend CoroutineScope.() -> Unit,
): Job = launch {
    // The block runs before the first delay, so the first call is immediate. The pause starts
    // after each block ends, so a slow block lengthens the period. Cancelling the job ends the
    // loop at the delay or at this check.
    while (isActive) {
        block()
        delay(timeMillis)
    }
}

/**
 * Функция изменения header в зависимости от состояния сонаправленности
 */
@BindingAdapter("connectionIdTitle")
internal fun setConnectionIdTitle(view: SbisTextView, connectionId: ConnectionId) {
    // Any state other than filled or error falls to the generic message.
    val id: Int = when (connectionId) {
        is ConnectionId.FilledConnectionId -> R.string.zenronia_sbis_information_header_instruction
        is ConnectionId.ErrorConnectionId -> R.string.zenronia_getting_id_message_error
        else -> R.string.zenronia_getting_id_message
    }
    view.setText(id)
}

/**
 * Функция обновления статуса записи
 */
@BindingAdapter("stateRecord")
internal fun setRecordVisibility(view: ImageView, stateRecord: Boolean) {
    if (stateRecord) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

/**
 * Функция изменения статуса кнопки отправки id
 */
@BindingAdapter("shareIdEnabled")
internal fun setShareIdEnabled(view: View, connectionId: ConnectionId) {
    view.isEnabled = connectionId is ConnectionId.FilledConnectionId
}

/**
 * Функция для запуска анимации
 * @param isFadeIn - Если true -  появление, если false - скрытие
 */
@BindingAdapter("visibilityAnimation")
internal fun setVisivilityWithAnimation(view: View, isFadeIn: Boolean) {
    view.startAnimation(isFadeIn)
}

/**
 * Функция для запуска анимации
 * @param isAppear - Если true -  появление, если false - скрытие
 */
internal fun View.startAnimation(isAppear: Boolean = true) {
    // A fade-in makes the view visible first so the animation can be seen. A fade-out leaves it
    // visible until the end callback sets GONE.
    if (isAppear) this.visibility = View.VISIBLE
    val animation = if (isAppear) {
        AnimationUtils.loadAnimation(
            this.context,
            ru.gardetra.sbis.design.container.R.anim.container_fade_in
        )
    } else {
        AnimationUtils.loadAnimation(
            this.context,
            ru.gardetra.sbis.design.container.R.anim.container_fade_out
        )
    }

    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            this@startAnimation.visibility = if (isAppear) View.VISIBLE else View.GONE
        }

    })

    this.startAnimation(animation)
}

/**
 * Функция для создания отформатированной строки
 * @param timeFormat - форматированная строка
 */
@SuppressLint("DefaultLocale")
internal fun timeFormatter(time: Long, timeFormat: String = TIME_FORMAT_MAIN_SCREEN): String {
    val hours = TimeUnit.MILLISECONDS.toHours(time)
    val minute = TimeUnit.MILLISECONDS.toMinutes(time) % 60
    val second = TimeUnit.MILLISECONDS.toSeconds(time) % 60

    // From one hour up, the two slots show hours and minutes; below that, minutes and seconds. For
    // example, 3,725,000 ms gives "01:02" and 125,000 ms gives "02:05". Hours are not wrapped, so
    // 25 hours shows 25.
    if (hours >= 1) {
        return String.format(timeFormat, hours, minute)
    } else {
        return String.format(timeFormat, minute, second)
    }
}
