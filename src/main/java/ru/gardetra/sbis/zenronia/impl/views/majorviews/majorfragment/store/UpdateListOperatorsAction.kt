package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store


/**
 * Действие обновления списка операторов
 */
internal data object UpdateListOperatorsAction : MajorFragmentStore.Action
