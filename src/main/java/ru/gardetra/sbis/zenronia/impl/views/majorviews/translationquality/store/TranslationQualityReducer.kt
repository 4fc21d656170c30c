package ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.store

import com.arkivanov.mvikotlin.core.store.Reducer
import kotlin.NoWhenBranchMatchedException

/**
 * Реализация [Reducer] для работы со [TranslationQualityStore.TranslationQualityState].
 */
internal class TranslationQualityReducer : Reducer<TranslationQualityStore.TranslationQualityState, TranslationQualityMessage> {
    /**
     * Метод для обработки сообщений.
     * Устанавливаем значения полей при их изменении.
     */
    override fun TranslationQualityStore.TranslationQualityState.reduce(
        msg: TranslationQualityMessage
    ): TranslationQualityStore.TranslationQualityState = when (msg) {
        is AutoQualityCheckedChangeMessage -> copy(auto = msg.value)
        is QualityValueCheckedChangeMessage -> copy(quality = msg.value)
        else -> throw NoWhenBranchMatchedException()
    }
}
