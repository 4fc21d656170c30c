/*
 * Window insets listener that hands back the insets it receives, so the view's insets pass on
 * without being altered, whatever type value it was built with.
 */
package ui.insets

import android.view.View
import android.view.WindowInsets

class InsetsPassthroughListener(private val type: Int) : View.OnApplyWindowInsetsListener {

    /**
     * Every type returns the insets unchanged.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        return when (type) {
            0 -> insets
            else -> insets
        }
    }
}
