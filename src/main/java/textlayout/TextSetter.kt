/*
 * Captures a text once and copies it into each TextLayoutParams it is applied to.
 */
package textlayout

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

internal class TextSetter(private val text: CharSequence) : (TextLayout.TextLayoutParams) -> Unit {

	override fun invoke(params: TextLayout.TextLayoutParams) {
		params.text = text
	}
}
