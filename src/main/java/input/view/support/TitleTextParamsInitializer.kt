/*
 * Sets a title text layout's params from a fixed string and the controller's current state, for
 * use wherever a params-configuring function is expected.
 */
package input.view.support

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewController

internal class TitleTextParamsInitializer(private val text: String, private val controller: BaseInputViewController) : (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.text = text
        // Shown if the placeholder doubles as the title, or if the title has any non-whitespace
        // text.
        params.visible = controller.showPlaceholderAsTitle || controller.title.isNotBlank()
        params.minHeight = controller.titleView.desiredHeight
    }
}
