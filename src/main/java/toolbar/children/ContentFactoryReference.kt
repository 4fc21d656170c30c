package toolbar.children

/**
 * Фабрика для создания экземпляра [ToolbarContent].
 *
 */
internal val ContentFactoryReference: () -> ToolbarContent = { ToolbarContent() }
