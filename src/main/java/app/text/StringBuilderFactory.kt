package app.text

/**
 * Фабрика, создающая новый экземпляр [StringBuilder] при каждом вызове.
 */
internal object StringBuilderFactory : () -> StringBuilder {

    /**
     * Each call yields a fresh empty builder, so callers never share one.
     */
    override fun invoke(): StringBuilder = StringBuilder()
}
