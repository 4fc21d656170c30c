/*
 * Starts the decoder on the surface the controller holds when the action runs, and does nothing if
 * that surface is null.
 */
package app.zenronia.translation

import ru.gardetra.sbis.zenronia.impl.translation.ui.TranslationController

/** Запускает декодер, только если surface уже привязан. */
internal class TranslationDecoderStartIfSurface(
    private val controller: TranslationController,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        controller.surface?.let { controller.prepareAndStartDecoderIfNeed(it) }
    }
}
