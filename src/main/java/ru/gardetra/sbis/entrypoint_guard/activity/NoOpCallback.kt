package ru.gardetra.sbis.entrypoint_guard.activity

/**
 * Колбек, не выполняющий действий
 */
internal object NoOpCallback : () -> Unit {
    /**
     * A shared instance for callers that must pass a callback but need no reaction.
     */
    override fun invoke() = Unit
}
