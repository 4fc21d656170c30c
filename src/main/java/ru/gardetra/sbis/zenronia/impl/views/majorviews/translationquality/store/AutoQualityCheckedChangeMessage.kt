package ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.store


/**
 * Сообщение об изменении состояния галочки авто
 */
internal data class AutoQualityCheckedChangeMessage(
    val value: Boolean
) : TranslationQualityMessage
