package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store


/**
 * Загрузка видимости истории подключений
 */
internal data object LoadStateVisibilityHistoryConnectionsAction : MajorFragmentStore.Action
