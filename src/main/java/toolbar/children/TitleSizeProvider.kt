package toolbar.children

import ru.gardetra.sbis.design.R as DesignResources
import ru.gardetra.sbis.design.toolbar.util.ToolbarChildrenManager

/**
 * Фабрика для получения размера шрифта заголовка тулбара.
 *
 * @property manager менеджер создания дочерних компонентов тулбара.
 */
internal class TitleSizeProvider(private val manager: ToolbarChildrenManager) : () -> Int {

    /**
     * Converted to whole pixels from the container resources on every call.
     */
    override fun invoke(): Int = manager.container.resources.getDimensionPixelSize(DesignResources.dimen.size_title1_scaleOff)
}
