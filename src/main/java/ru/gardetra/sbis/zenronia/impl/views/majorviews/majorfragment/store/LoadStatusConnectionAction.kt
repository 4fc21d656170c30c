package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store


/**
 * Загрузка статуса соединения
 */
internal data object LoadStatusConnectionAction : MajorFragmentStore.Action
