package ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.store

import messages.TranslationQualityMessage

/**
 * Сообщение об изменении настройки качества
 */
internal data class QualityValueCheckedChangeMessage(
    val value: Int
) : TranslationQualityMessage
