/*
 * Makes the same call as TranslationDecoderStartAction: each run passes the surface fixed at
 * construction to prepareAndStartDecoderIfNeed.
 */
package app.zenronia.translation

import android.view.Surface
import ru.gardetra.sbis.zenronia.impl.translation.ui.TranslationController

/** Запускает декодер на переданном surface. */
internal class TranslationDecoderStartLauncher(
    private val controller: TranslationController,
    private val surface: Surface,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        controller.prepareAndStartDecoderIfNeed(surface)
    }
}
