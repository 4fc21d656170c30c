package ru.gardetra.sbis.version_checker_decl

/**
 * Экран (активити или фрагмент), на котором диспетчер версионирования проверяет версию приложения.
 */
interface VersionedComponent {

    /** Какие обновления проверяются на экране. */
    val versioningStrategy: Strategy
        get() = Strategy.CHECK_ALL

    /** Стратегия проверки версии. */
    enum class Strategy {
        /** Обязательное обновление открывает блокирующий экран, рекомендованное показывает панель. */
        CHECK_ALL,

        /** Только обязательное обновление (экраны входа и блокировки). */
        CHECK_CRITICAL
    }
}
