package app.runnable

/**
 * Реализация лямбды из [Runnable]
 */
class RunnableLambda(private val runnable: Runnable) : () -> Unit {
    /**
     * Lets a Java Runnable be passed where a Kotlin () -> Unit is expected.
     */
    override fun invoke() {
        runnable.run()
    }
}
