/*
 * Extension helpers that install a SwipeTouchListener as the view's touch listener or clear it.
 */
package ru.gardetra.sbis.onboarding_tour.ui.views

import onboarding.SwipeTouchListener
import android.annotation.SuppressLint
import android.view.View

internal fun View.removeOnSwipeLeftListener() = setOnTouchListener(null)

@SuppressLint("ClickableViewAccessibility")
internal fun View.setOnSwipeLeftListener(firstPage: Boolean, onSwipeLeft: () -> Unit) {
    // Drops any earlier touch listener before the new one is built.
    removeOnSwipeLeftListener()

    val swipeConfig = SwipeTouchListener(view = this, firstPage = firstPage, onSwipeLeft = onSwipeLeft)
    setOnTouchListener(swipeConfig)
}
