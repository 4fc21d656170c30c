package ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.view

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.store.TranslationQualityStore

/**
 * Коллектор осуществляет преобразование eventов вью элемента в интенты для стора.
 *
 * @param downstream экземпляр потока данных [TranslationQualityStore.Intent], в который осуществляется заталкивание интентов.
 * @param controller контроллер, преобразующий события вью в интенты.
 */
internal class TranslationQualityIntentCollector(
    private val downstream: FlowCollector<TranslationQualityStore.Intent>,
    private val controller: TranslationQualityController
) : FlowCollector<TranslationQualityView.Event> {
    /**
     * Events are forwarded without filtering, so every repeated slider event reaches the store and
     * triggers its own setStreamingQuality call.
     */
    override suspend fun emit(value: TranslationQualityView.Event) {
        val newIntent = controller.eventToIntent(value)
        downstream.emit(newIntent)
    }
}
