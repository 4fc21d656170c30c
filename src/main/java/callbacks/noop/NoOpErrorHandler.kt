package callbacks.noop

/**
 * Пустой обработчик ошибок.
 */
val noOpErrorHandler: (Exception) -> Unit = {}
