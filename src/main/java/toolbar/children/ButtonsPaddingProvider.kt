package toolbar.children

import ru.gardetra.sbis.design.toolbar.R as ToolbarResources
import ru.gardetra.sbis.design.toolbar.util.ToolbarChildrenManager

/**
 * Фабрика для получения отступа кнопок тулбара.
 *
 * @property manager менеджер создания дочерних компонентов тулбара.
 */
internal class ButtonsPaddingProvider(private val manager: ToolbarChildrenManager) : () -> Int {

    /**
     * The same resource is the outer toggle area margin, converted to whole pixels on every call.
     */
    override fun invoke(): Int = manager.container.resources.getDimensionPixelSize(ToolbarResources.dimen.toolbar_buttons_padding)
}
