/*
 * Forwards a panel peek-height callback to the fragment's onPanelClosed, ignoring which peek
 * height was passed.
 */
package panels

import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.language.presentation.view.LanguagesPanelFragment

internal class PanelClosedListener(private val fragment: LanguagesPanelFragment): (MovablePanelPeekHeight) -> Unit {

	override fun invoke(peekHeight: MovablePanelPeekHeight) {
		fragment.onPanelClosed()
	}
}
