package toolbar.children

/**
 * Фабрика для создания экземпляра [ToolbarContent].
 *
 */
internal val ContentFactory: () -> ToolbarContent = { ToolbarContent() }
