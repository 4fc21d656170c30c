package input.view.support

import android.view.KeyEvent
import android.widget.TextView
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewController

/**
 * Forwards an editor action to [listener], passing the controller's input view instead of the [TextView].
 */
internal class KeyEventListenerAdapter(
    private val listener: (BaseInputView, Int, KeyEvent?) -> Boolean,
    private val controller: BaseInputViewController
) :
    (TextView, Int, KeyEvent?) -> Boolean {
    /**
     * The TextView argument is ignored, the event may be null, and the listener's result is
     * returned unchanged.
     */
    override fun invoke(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return listener(controller.baseInputView, actionId, event)
    }
}
