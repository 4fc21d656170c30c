package app.logo

/**
 * Пустое действие.
 */
object NoOpAction : () -> Unit {

    /**
     * A single shared instance that does nothing when invoked.
     */
    override fun invoke() {
        /* NO OP */
    }
}
