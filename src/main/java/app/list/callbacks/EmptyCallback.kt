package app.list.callbacks

/**
 * Пустой колбек, ничего не делает
 *
 */
class EmptyCallback : Function1<Any?, Unit> {
    /**
     * Ignores its argument, so it fits any slot that expects a one-argument callback.
     */
    override fun invoke(p1: Any?) { }

    companion object {
        val instance = EmptyCallback()
    }
}
