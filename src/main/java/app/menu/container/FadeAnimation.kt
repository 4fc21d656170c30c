package app.menu.container

import android.view.View
import androidx.core.view.isVisible

/** Плавно показать ([show]) или скрыть view сменой прозрачности; скрытая view в конце убирается (GONE). */
internal fun View.animateWithFade(show: Boolean) {
    animate().cancel()
    if (show) {
        alpha = 0f
        isVisible = true
        animate().alpha(1f).setDuration(FADE_DURATION_MS).start()
    } else {
        animate().alpha(0f).setDuration(FADE_DURATION_MS).withEndAction { isVisible = false }.start()
    }
}

private const val FADE_DURATION_MS = 200L
