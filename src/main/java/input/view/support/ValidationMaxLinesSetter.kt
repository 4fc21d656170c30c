/*
 * Copies validationMaxLines from the style holder's property into a TextLayout's maxLines, reading
 * it on each call so later property changes apply.
 */
package input.view.support

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.view.input.base.utils.style.BaseStyleHolder

internal class ValidationMaxLinesSetter(private val styleHolder: BaseStyleHolder) :
    (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.maxLines = styleHolder.property.validationMaxLines
    }
}
