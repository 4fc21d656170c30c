package ru.gardetra.sbis.fendelix.swipeablevm

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View
import ru.gardetra.sbis.fendelix.FendeLix

/**
 * Адаптеры привязки пунктов свайп-меню.
 */
object FendeLixBindingUtils {

    private const val PRESSED_TINT = 0x33000000

    /** Затемнять ли фон пункта при нажатии. */
    @JvmStatic
    fun enableSwipeMenuItemBackgroundTint(view: View, enabled: Boolean) {
        view.backgroundTintList = if (enabled) {
            ColorStateList(arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()), intArrayOf(PRESSED_TINT, 0))
        } else {
            null
        }
        view.backgroundTintMode = PorterDuff.Mode.SRC_ATOP
    }

    /**
     * По нажатию на пункт выполняются [clickAction] и [viewClickAction]; с
     * [postponeUntilMenuClosed] - только после закрытия меню элемента, в котором лежит пункт.
     */
    @JvmStatic
    fun setSwipeMenuItemClickListener(
        view: View,
        clickAction: Runnable?,
        viewClickAction: ((View) -> Unit)?,
        postponeUntilMenuClosed: Boolean
    ) {
        if (clickAction == null && viewClickAction == null) {
            view.setOnClickListener(null)
            return
        }
        view.setOnClickListener { clicked ->
            if (postponeUntilMenuClosed) closeMenuOf(clicked)
            onClick(clickAction, viewClickAction, clicked)
        }
    }

    /** Выполнить действия пункта [view]. */
    @JvmStatic
    fun onClick(clickAction: Runnable?, viewClickAction: ((View) -> Unit)?, view: View) {
        clickAction?.run()
        viewClickAction?.invoke(view)
    }

    private fun closeMenuOf(view: View) {
        var parent = view.parent
        while (parent != null && parent !is FendeLix) parent = parent.parent
        (parent as? FendeLix)?.close()
    }
}
