package consent.util

/**
 * No operation action for an Int argument.
 */
internal object IntNoOpAction : (Int) -> Unit {

    /**
     * Ignores the value, so it fits wherever an (Int) -> Unit callback is required.
     */
    override fun invoke(value: Int) {
    }
}
