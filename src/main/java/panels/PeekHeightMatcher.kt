/*
 * Predicate that reports, via isEqual, whether a given peek height matches the held percent value.
 */
package panels

import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.isEqual

internal class PeekHeightMatcher(private val peekHeight: MovablePanelPeekHeight.Percent): (MovablePanelPeekHeight) -> Boolean {
	override fun invoke(height: MovablePanelPeekHeight) = height.isEqual(peekHeight)
}
