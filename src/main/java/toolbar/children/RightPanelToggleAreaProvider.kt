package toolbar.children

import android.view.View
import ru.gardetra.sbis.design.toolbar.R as ToolbarResources
import ru.gardetra.sbis.design.toolbar.util.ToolbarChildrenManager

/**
 * Фабрика для получения первой области переключения правой панели тулбара.
 *
 * @property manager менеджер создания дочерних компонентов тулбара.
 */
internal class RightPanelToggleAreaProvider(private val manager: ToolbarChildrenManager) : () -> View {

    /**
     * margin takes a dimen resource id, not pixels. The inner toggle area differs only in id and
     * margin resource.
     */
    override fun invoke(): View =
        manager.createRightPanelToggleArea(
            toolbarRightPanelToggleAreaId = ToolbarResources.id.toolbar_right_panel_toggle_area1,
            margin = ToolbarResources.dimen.toolbar_buttons_padding
        )
}
