package adapters.callbacks

/**
 * Логическое И для двух значений [Boolean]
 */
internal object BooleanAndOperator : (Boolean, Boolean) -> Boolean {
    /**
     * Both arguments are already evaluated, so no call is skipped by the short circuit.
     */
    override fun invoke(first: Boolean, second: Boolean): Boolean = first && second
}
