package app.login.setup

/**
 * Создаёт новый экземпляр [FeatureInstance] при каждом вызове
 */
internal class FeatureInstanceFactory : () -> Any {
    /**
     * Nothing is cached. Each call yields a separate FeatureInstance.
     */
    override fun invoke() = FeatureInstance()

    companion object {
        val instance = FeatureInstanceFactory()
    }
}
