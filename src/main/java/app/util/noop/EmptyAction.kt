package app.util.noop

/**
 * Функция, ничего не делающая.
 */
class EmptyAction : Function0<Unit?> {

    /**
     * Always returns Unit, never null, despite the nullable return type.
     */
    override fun invoke() = Unit

    companion object {
        val instance = EmptyAction()
    }
}
