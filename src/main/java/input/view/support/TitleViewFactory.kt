/*
 * Builds the title TextLayout through controller.c.create with a TitleViewParamsInitializer, gives
 * it the input_view_title id and forwards taps on it to controller.handleOnClick().
 */
package input.view.support

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewController

internal class TitleViewFactory(private val controller: BaseInputViewController) : () -> TextLayout {
    override fun invoke(): TextLayout {
        return controller.c.create(TitleViewParamsInitializer(controller)).apply {
            id = R.id.input_view_title
            setOnClickListener { controller.handleOnClick() }
        }
    }
}
