/*
 * Makes layout params visible only when the input is not open, the controller's icon is visible
 * and the text is non-empty.
 */
package textlayout

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.view.input.selection.api.ValueSelectionInputViewController

internal class VisibilityLambda(private val isOpen: Boolean,
								private val controller: ValueSelectionInputViewController,
								private val isTextEmpty: Boolean) : (TextLayout.TextLayoutParams) -> Unit {

	override fun invoke(params: TextLayout.TextLayoutParams) {
		// The controller flag is read on each call; the other two inputs stay fixed from
		// construction.
		val canIconBeVisible = !isOpen && controller.isIconVisible && !isTextEmpty
		params.isVisible = canIconBeVisible
	}
}
