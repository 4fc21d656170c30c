/*
 * Pushes an observed value into a ButtonView: kind 0 casts it to String for showExtra, and any
 * other kind casts it to Int for setCount.
 */
package app.language

import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

internal class ButtonUpdater(
    private val view: ButtonView,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        when (kind) {
            0 -> { view.showExtra(v as String) }
            else -> { view.setCount(v as Int) }
        }
    }
}
