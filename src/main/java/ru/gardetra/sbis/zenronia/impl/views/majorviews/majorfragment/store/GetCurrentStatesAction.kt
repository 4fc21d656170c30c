package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store

import majorstore.MajorFragmentStore

/**
 * Действие получения текущих состояний
 */
internal data object GetCurrentStatesAction : MajorFragmentStore.Action2
