package ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.store

import messages.TranslationQualityMessage

/**
 * Сообщение об изменении состояния галочки авто
 */
internal data class AutoQualityCheckedChangeMessage(
    val value: Boolean
) : TranslationQualityMessage
