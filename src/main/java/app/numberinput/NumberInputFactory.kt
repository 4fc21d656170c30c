/*
 * Produces either a key listener or the controller's watcher, selected by kind.
 */
package app.numberinput

import ru.gardetra.sbis.design.view.input.number.NumberInputViewKeyListener
import ru.gardetra.sbis.design.view.input.number.api.NumberInputViewController

internal class NumberInputFactory(
    private val controller: NumberInputViewController,
    private val kind: Int
) : () -> Any {
    /**
     * Only kind 0 gives the key listener; any other value, such as 1, gives the watcher.
     */
    override fun invoke(): Any = when (kind) {
        0 -> NumberInputViewKeyListener(controller.inputView)
        else -> controller.numberInputViewWatcher()
    }
}
