/*
 * Sets the clear layout's visibility from controller state. It is shown only when progress is
 * hidden, the input is editable, clearing is enabled and value is non-empty.
 */
package app.inputview

import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams
import ru.gardetra.sbis.design.view.input.text.api.multi_line.MultiLineInputViewController

private class ClearVisibilityUpdater(
    private val controller: MultiLineInputViewController
) : (TextLayoutParams) -> Unit {
    override fun invoke(it: TextLayoutParams) {
        it.isVisible =
            !controller.isProgressVisible &&
            !controller.readOnly &&
            controller.isClearVisible &&
            controller.value.isNotEmpty()
    }
}
