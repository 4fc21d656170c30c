package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store

import majorstore.MajorFragmentStore

/**
 * Загрузка статуса соединения
 */
internal data object LoadStatusConnectionAction : MajorFragmentStore.Action2
