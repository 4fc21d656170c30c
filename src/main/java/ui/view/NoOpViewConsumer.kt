/*
 * Single shared view callback that ignores the view it receives.
 */
package ui.view

import android.view.View

object NoOpViewConsumer : (View) -> Unit {

    override fun invoke(view: View) {
    }
}
