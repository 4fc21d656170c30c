package ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.store

/** Сообщения исполнителя редьюсеру настроек качества трансляции. */
internal sealed interface TranslationQualityMessage
