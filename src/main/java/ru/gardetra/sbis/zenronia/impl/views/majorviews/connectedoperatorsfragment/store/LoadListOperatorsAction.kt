package ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.store


/**
 * Намерение загрузить список подключенных операторов
 */
internal data object LoadListOperatorsAction : Action
