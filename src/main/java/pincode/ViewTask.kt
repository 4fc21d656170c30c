/*
 * A Runnable that applies one action to a view, chosen by kind. Kind 0 focuses the view and shows
 * the soft keyboard, 1 requests a layout pass, and 2 shows the keyboard with no flags. Kind 3
 * makes the view invisible while keeping its space, and any other kind delegates to KeyboardUtils.
 */
package pincode

import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.WindowInsetsCompat
import ru.gardetra.sbis.design.utils.KeyboardUtils

class ViewTask(private val view: View, private val kind: Int) :
    Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                view.requestFocus()
                // From API level R the window insets controller shows the IME; older levels fall
                // back to an implicit showSoftInput request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    view.windowInsetsController?.show(WindowInsetsCompat.Type.ime())
                } else {
                    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            1 -> view.requestLayout()
            2 -> (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(view, 0)
            3 -> view.visibility = View.INVISIBLE
            else -> KeyboardUtils.showKeyboard(view)
        }
    }

}
