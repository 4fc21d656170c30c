package callbacks.noop

/**
 * Пустой callback для действий, не принимающих аргументов и не возращающий значений.
 */
val noOpUnitAction: () -> Unit = {}
