/*
 * Configures the title TextLayout with the regular Roboto font, top and bottom padding from the
 * style and at most 3 lines; no text or color is set here.
 */
package input.view.support

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewController

internal class TitleViewParamsInitializer(private val controller: BaseInputViewController) :
    (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.paint.typeface = TypefaceManager.getRobotoRegularFont(controller.context)
        params.padding = TextLayout.TextLayoutPadding(
            0,
            controller.a.style.titleViewPaddingTop,
            0,
            controller.a.style.titleViewPaddingBottom
        )
        params.maxLines = 3
    }
}
