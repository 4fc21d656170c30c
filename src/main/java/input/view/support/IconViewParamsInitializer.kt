/*
 * Sets the icon TextLayout's paint to the icon typeface and the style's iconViewTextSize, and
 * hides it; unlike the clear button, no text or padding is set here.
 */
package input.view.support

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewController

internal class IconViewParamsInitializer(private val controller: BaseInputViewController) :
    (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.paint.typeface = TypefaceManager.getSbisMobileIconTypeface(controller.context)
        params.paint.textSize = controller.a.style.iconViewTextSize
        params.visible = false
    }
}
