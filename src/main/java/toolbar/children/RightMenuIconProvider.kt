package toolbar.children

import android.view.View
import ru.gardetra.sbis.design.R as DesignResources
import ru.gardetra.sbis.design.toolbar.R as ToolbarResources
import ru.gardetra.sbis.design.toolbar.util.ToolbarChildrenManager

/**
 * Фабрика для получения вью правой иконки меню тулбара.
 *
 * @property manager менеджер создания дочерних компонентов тулбара.
 */
internal class RightMenuIconProvider(private val manager: ToolbarChildrenManager) : () -> View {

    /**
     * Alternative icon style with the vertical-dots title. The id toolbar_right_icon2 keeps it
     * distinct from RightIconProvider's icon.
     */
    override fun invoke(): View =
        manager.createIcon(
            iconId = ToolbarResources.id.toolbar_right_icon2,
            isAltIcon = true,
            titleRes = DesignResources.string.design_mobile_icon_dots_vertical
        )
}
