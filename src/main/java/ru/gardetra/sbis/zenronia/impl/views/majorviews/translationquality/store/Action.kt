package ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.store

/** Действия хранилища настроек качества трансляции. */
internal sealed interface Action
