/*
 * Stateless action that hides any TextLayoutParams given to it.
 */
package app.inputview

import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams

private object HideLayoutAction : (TextLayoutParams) -> Unit {
    override fun invoke(it: TextLayoutParams) {
        it.isVisible = false
    }
}
