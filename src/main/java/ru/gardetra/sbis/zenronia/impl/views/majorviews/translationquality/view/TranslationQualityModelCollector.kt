package ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.view

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.store.TranslationQualityStore

/**
 * Коллектор осуществляет преобразование стейта в TranslationQualityModel.
 *
 * В дальнейшем она может быть использована вью для отрисовки данных.
 *
 * @param downstream экземпляр потока данных [TranslationQualityView], в который осуществляется заталкивание TranslationQualityModel.
 * @param controller контроллер, преобразующий стейт в модель.
 */
internal class TranslationQualityModelCollector(
    private val downstream: FlowCollector<TranslationQualityView.TranslationQualityModel>,
    private val controller: TranslationQualityController,
) : FlowCollector<TranslationQualityStore.TranslationQualityState> {
    /**
     * Each state yields exactly one model, in order, with no deduplication. emit suspends until
     * the downstream accepts it, so a slow view delays further state collection.
     */
    override suspend fun emit(value: TranslationQualityStore.TranslationQualityState) {
        val newModel = controller.toModel(value)
        downstream.emit(newModel)
    }
}
