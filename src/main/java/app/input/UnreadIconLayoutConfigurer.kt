/*
 * Configures a text layout to hold the unread icon glyph as text, starting hidden.
 */
package app.input

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

private val UnreadIconLayoutConfigurer: (TextLayout.TextLayoutParams) -> Unit = {
    with(it) {
        setText(SbisMobileIcon.Icon.smi_unread.character.toString())
        // The glyph is set up here but not shown.
        setVisible(false)
    }
}
