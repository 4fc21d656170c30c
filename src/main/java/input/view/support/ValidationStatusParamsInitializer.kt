/*
 * Sets up the validation status TextLayout with the regular Roboto font, a top padding only from
 * the style's validationStatusViewPaddingTop, and between one and two lines.
 */
package input.view.support

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewController

internal class ValidationStatusParamsInitializer(private val controller: BaseInputViewController) :
    (TextLayout.TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.paint.typeface = TypefaceManager.getRobotoRegularFont(controller.context)
        params.padding = TextLayout.TextLayoutPadding(
            0,
            controller.a.style.validationStatusViewPaddingTop,
            0,
            0
        )
        params.minLines = 1
        // Sets a default cap of 2; ValidationMaxLinesSetter writes the same field if applied
        // afterwards.
        params.maxLines = 2
    }
}
