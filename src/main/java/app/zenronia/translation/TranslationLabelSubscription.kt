package app.zenronia.translation

import com.arkivanov.mvikotlin.extensions.coroutines.labels
import ru.gardetra.sbis.zenronia.impl.translation.ui.TranslationController

/**
 * Подписывается на label-ы store контроллера и передаёт их в [TranslationLabelCollector].
 */
internal class TranslationLabelSubscription(
    private val controller: TranslationController,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // A single collector handles the labels one at a time, and this call returns only when
        // collection ends.
        controller.store.labels.collect(TranslationLabelCollector(controller))
    }
}
