/*
 * Builds the toolbar sync icon through the manager with a design string as its title, then sets
 * its end margin from a toolbar dimension.
 */
package toolbar.children

import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.design.R as DesignResources
import ru.gardetra.sbis.design.toolbar.R as ToolbarResources
import ru.gardetra.sbis.design.toolbar.util.ToolbarChildrenManager

/**
 * Фабрика для получения вью иконки синхронизации тулбара.
 *
 * @property manager менеджер создания дочерних компонентов тулбара.
 */
internal class SyncIconProvider(private val manager: ToolbarChildrenManager) : () -> View {

    override fun invoke(): View =
        manager.createIcon(iconId = ToolbarResources.id.toolbar_sync_icon, titleRes = DesignResources.string.design_mobile_icon_wifi_none)
            .apply {
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginEnd = manager.container.resources.getDimensionPixelSize(ToolbarResources.dimen.toolbar_right_buttons_inner_padding)
                    // Assigning the edited params back to the icon view makes it request layout,
                    // so the new margin is applied.
                    layoutParams = this
                }
            }
}
