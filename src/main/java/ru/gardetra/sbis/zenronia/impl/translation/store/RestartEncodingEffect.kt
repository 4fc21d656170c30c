/*
 * Each time the effect is invoked, it publishes a RestartEncodingLabel carrying the given
 * StreamInfo through the executor, and does nothing else.
 */
package ru.gardetra.sbis.zenronia.impl.translation.store

import ru.gardetra.sbis.mobile.zenronia.generated.StreamInfo

/**
 * Эффект перезапуска кодирования.
 */
internal class RestartEncodingEffect(
    private val executor: TranslationExecutorImpl,
    private val streamInfo: StreamInfo
) {
    operator fun invoke() {
        executor.publish(TranslationStore.Label.RestartEncodingLabel(streamInfo))
    }
}
