/*
 * Window insets listener that hands back the insets it receives without changing or consuming
 * them.
 */
package ui.insets

import android.view.View
import android.view.WindowInsets

class InsetsPassthroughListener(private val type: Int) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View?, insets: WindowInsets?): WindowInsets? {
        return when (type) {
            // With type 0, null insets throw NullPointerException, while any other type returns
            // null as is.
            0 -> insets!!
            else -> insets
        }
    }
}
