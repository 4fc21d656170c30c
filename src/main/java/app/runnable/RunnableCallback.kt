package app.runnable

/**
 * Реализация лямбды из [Runnable]
 */
internal class RunnableCallback(private val runnable: Runnable) : () -> Unit {
    /**
     * Same adapter as RunnableLambda, but visible only within this module.
     */
    override fun invoke() {
        runnable.run()
    }
}
