/*
 * Creates a new NumberInputViewWatcher on each call, typed as Any.
 */
package app.numberinput

import ru.gardetra.sbis.design.view.input.number.NumberInputViewWatcher

object NumberInputWatcherFactory : () -> Any {
    override fun invoke(): Any = NumberInputViewWatcher()
}
