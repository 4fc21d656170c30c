package toolbar.children

import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.toolbar.util.ToolbarChildrenManager

/**
 * Функциональный провайдер, создающий компонент тулбара.
 *
 * @property manager менеджер создания дочерних компонентов тулбара.
 * @property kind вид компонента: 0 - разделитель, 1 - левый контейнер, 2 - правый контейнер,
 * 3 - тень, 4 - контейнер контента (добавляется в тулбар), иначе - отступ [Offset.M] в пикселях.
 */
internal class ToolbarChildProvider(
    private val manager: ToolbarChildrenManager,
    private val kind: Int
) : () -> Any? {

    /**
     * Any kind outside 0..4 returns the Offset.M pixel Int instead of a view.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> manager.createDivider()
        1 -> manager.createLeftContainer()
        2 -> manager.createRightContainer()
        3 -> manager.createShadow()
        // Only the content container is attached to manager.container. Other kinds are returned
        // unattached.
        4 -> manager.createContentContainer().also { manager.container.addView(it) }
        else -> Offset.M.getDimenPx(manager.container.context)
    }
}
