/*
 * Builds the icon TextLayout by passing an IconViewParamsInitializer to controller.c.create, then
 * tags the result with the input_view_icon resource id.
 */
package input.view.support

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewController

internal class IconViewFactory(private val controller: BaseInputViewController) : () -> TextLayout {
    override fun invoke(): TextLayout {
        return controller.c.create(IconViewParamsInitializer(controller)).apply {
            id = R.id.input_view_icon
        }
    }
}
