package app.ui.callbacks

/**
 * Действие-заглушка
 */
private class NoOpAction : Function0<Unit> {
    /**
     * Ничего не происходит
     */
    override fun invoke() {
        // no operations
    }

    /**
     * Holds no state, so one shared instance can serve every caller.
     */
    companion object {
        val instance: NoOpAction = NoOpAction()
    }
}
