package toolbar.children

/**
 * Содержимое тулбара, которое создают [ContentFactory] и [ContentFactoryReference]; членов у него вызывающие не берут.
 */
internal class ToolbarContent
