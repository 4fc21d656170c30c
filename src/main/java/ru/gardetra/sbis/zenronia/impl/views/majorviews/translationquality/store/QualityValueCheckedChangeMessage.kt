package ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.store


/**
 * Сообщение об изменении настройки качества
 */
internal data class QualityValueCheckedChangeMessage(
    val value: Int
) : TranslationQualityMessage
