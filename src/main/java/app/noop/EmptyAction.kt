package app.noop

/**
 * Универсальное пустое действие
 */
internal object EmptyAction:()->Unit {
    /**
     * Has no effect; fits any slot that needs a () -> Unit callback.
     */
    override fun invoke() {
        // NOP
    }
}
