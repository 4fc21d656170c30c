package ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.store

/**
 * Действия хранилища EvvaNiaStore, запускаемые при его старте.
 */
internal sealed interface Action
