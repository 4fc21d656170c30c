package ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.store

/**
 * Действие для загрузки текущих значений настроек качества трансляции
 */
internal object LoadQualityAction : Action
