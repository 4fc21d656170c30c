/*
 * A text-layout params step that overwrites layoutWidth with the width fixed at construction.
 */
package ellelin

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

class LayoutWidthSetter(
    private val width: Int,
) : (TextLayout.TextLayoutParams) -> Unit {
    override operator fun invoke(params: TextLayout.TextLayoutParams) {
        params.layoutWidth = width
    }
}
