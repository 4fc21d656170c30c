package toolbar.children

import android.view.View
import ru.gardetra.sbis.design.toolbar.R as ToolbarResources
import ru.gardetra.sbis.design.toolbar.util.ToolbarChildrenManager

/**
 * Фабрика для получения второй области переключения правой панели тулбара.
 *
 * @property manager менеджер создания дочерних компонентов тулбара.
 */
internal class RightPanelInnerToggleAreaProvider(private val manager: ToolbarChildrenManager) : () -> View {

    /**
     * Same as the first toggle area, except for id toolbar_right_panel_toggle_area2 and the inner
     * padding margin resource.
     */
    override fun invoke(): View =
        manager.createRightPanelToggleArea(
            toolbarRightPanelToggleAreaId = ToolbarResources.id.toolbar_right_panel_toggle_area2,
            margin = ToolbarResources.dimen.toolbar_right_buttons_inner_padding
        )
}
