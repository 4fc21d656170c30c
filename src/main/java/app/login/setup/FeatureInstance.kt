package app.login.setup

/**
 * Экземпляр фичи, который создаёт [FeatureInstanceFactory]; членов у него вызывающие не берут.
 */
internal class FeatureInstance
