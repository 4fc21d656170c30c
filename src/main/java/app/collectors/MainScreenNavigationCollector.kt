package app.collectors

/**
 * Сборщик навигации главного экрана, создаётся на каждое значение showTranslationAsOperator.
 */
class MainScreenNavigationCollector
