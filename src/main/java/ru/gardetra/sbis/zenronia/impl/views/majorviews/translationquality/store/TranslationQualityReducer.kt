package ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.store

import com.arkivanov.mvikotlin.core.store.Reducer
import kotlin.NoWhenBranchMatchedException
import message.TranslationQualityMessage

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
        is Message.AutoQualityCheckedChangeMessage -> copy(auto = msg.value)
        is Message.QualityValueCheckedChangeMessage -> copy(quality = msg.value)
        else -> throw NoWhenBranchMatchedException()
    }
}
