package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store


/**
 * Действие получения текущих состояний
 */
internal data object GetCurrentStatesAction : MajorFragmentStore.Action
