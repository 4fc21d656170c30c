package ru.gardetra.sbis.entrypoint_guard.activity

/**
 * Колбек, не выполняющий действий
 */
internal object NoOpUnitCallback : () -> Unit {
    /**
     * Returns at once; fits anywhere a () -> Unit is required.
     */
    override fun invoke() = Unit
}
