package toolbar.children

import android.view.View
import ru.gardetra.sbis.design.toolbar.R as ToolbarResources
import ru.gardetra.sbis.design.toolbar.util.ToolbarChildrenManager

/**
 * Фабрика для получения вью правой иконки тулбара.
 *
 * @property manager менеджер создания дочерних компонентов тулбара.
 */
internal class RightIconProvider(private val manager: ToolbarChildrenManager) : () -> View {

    /**
     * Only this provider passes isVisible = true. The other icons use createIcon's default.
     */
    override fun invoke(): View = manager.createIcon(iconId = ToolbarResources.id.toolbar_right_icon1, isVisible = true)
}
