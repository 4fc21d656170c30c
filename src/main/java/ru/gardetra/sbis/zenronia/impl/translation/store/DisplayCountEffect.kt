package ru.gardetra.sbis.zenronia.impl.translation.store

/**
 * Эффект установки количества дисплеев и уведомления о доступном дисплее
 */
internal class DisplayCountEffect(
    private val executor: TranslationExecutorImpl,
    private val count: Int,
    private val displayIndex: Int
) {
    /**
     * The count goes in as an intent before the label, and the label also carries the display
     * index.
     */
    operator fun invoke() {
        executor.executeIntent(TranslationStore.Intent.CountDisplayIntent(count))
        executor.publish(TranslationStore.Label.OnDisplayAvailable(displayIndex, count))
    }
}
