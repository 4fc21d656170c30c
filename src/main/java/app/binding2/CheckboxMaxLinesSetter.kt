/*
 * Sets the checkbox text's line limit from the controller's multiline flag: unlimited lines when
 * the flag is on, and a single line otherwise.
 */
package app.binding2

import ru.gardetra.sbis.design.checkbox.SbisCheckboxController
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

internal class CheckboxMaxLinesSetter(private val controller: SbisCheckboxController): (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.maxLines = if (controller.multiline) Int.MAX_VALUE else 1
    }
}
