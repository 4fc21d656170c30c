package changepassword

/** Пустой обработчик ошибок (заглушка). */

object NoOpErrorHandler : (Throwable) -> Unit {
    /**
     * Errors passed here are discarded; nothing is logged or rethrown.
     */
    override fun invoke(p1: Throwable) {
    }
}
