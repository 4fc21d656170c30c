/*
 * Puts the controller's text for the stored navigation label into the text layout params, so the
 * text is looked up again on every invocation.
 */
package app.navmenu.labels

import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.design.navigation.view.view.navmenu.NavMenuItemViewController

private class LabelTextFunction(
    private val controller: NavMenuItemViewController,
    private val label: NavigationItemLabel
) : (TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayoutParams) {
        params.text = controller.getLabelText(label)
    }
}
