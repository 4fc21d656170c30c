/*
 * Sets a TextLayout's visible flag to the value fixed at construction, changing nothing else in
 * params.
 */
package input.view.support

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

internal class VisibilitySetter(private val visibility: Boolean) : (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.visible = visibility
    }

}
