/*
 * Applies a new typeface with the style's textStyle to the controller's input view, but only while
 * controller.K is false; otherwise the call does nothing.
 */
package input.view.support

import android.graphics.Typeface
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewController

internal class TypefaceUpdater(private val controller: BaseInputViewController) : (Typeface) -> Unit {
    override fun invoke(typeface: Typeface) {
        if (controller.K.not()) {
            controller.getInputView().setTypeface(typeface, controller.a.style.textStyle)
        }
    }
}
