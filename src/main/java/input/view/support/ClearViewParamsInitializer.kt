/*
 * Fills a TextLayout's params for the clear button: one icon glyph drawn with the icon typeface
 * and sized from the style's clearViewTextSize, with the controller's innerSpacing on left and
 * right.
 */
package input.view.support

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewController

internal class ClearViewParamsInitializer(private val controller: BaseInputViewController) :
    (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.text = SbisMobileIcon.Icon.smi_navBarClose.character.toString()
        params.paint.typeface = TypefaceManager.getSbisMobileIconTypeface(controller.context)
        params.paint.textSize = controller.a.style.clearViewTextSize
        // Starts hidden, so the button is not drawn until something sets visible to true.
        params.visible = false
        params.padding =
            TextLayout.TextLayoutPadding(controller.innerSpacing, 0, controller.innerSpacing, 0)
    }
}
