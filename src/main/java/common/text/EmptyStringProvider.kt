package common.text

/**
 * Провайдер пустых строк.
 */
internal object EmptyStringProvider : () -> String {

    /**
     * Always returns the empty string and keeps no state.
     */
    override fun invoke() = ""
}
