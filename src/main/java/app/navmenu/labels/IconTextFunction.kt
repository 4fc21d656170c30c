/*
 * Sets a text layout's text to the controller's icon at the stored index, resolved with the
 * controller's view context on every invocation.
 */
package app.navmenu.labels

import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams
import ru.gardetra.sbis.design.navigation.view.view.navmenu.NavMenuItemViewController

private class IconTextFunction(
    private val controller: NavMenuItemViewController,
    private val iconIndex: Int
) : (TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayoutParams) {
        params.text = controller.getIcon(iconIndex, controller.view.context)
    }
}
