package ui.clicks

import app.animation.alpha.ClearTextEndIconDelegate

/**
 * Work posted to an edit text's queue; kind selects it. Kind 4 shows the clear-text icon of the
 * [ClearTextEndIconDelegate] target.
 */
class PostedEditTextRunnable(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            else -> (target as ClearTextEndIconDelegate).setEndIconActivated(true)
        }
    }
}
