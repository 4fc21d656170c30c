package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store

import majorstore.MajorFragmentStore

/**
 * Загрузка видимости истории устройств
 */
internal data object LoadStateVisibilityDevicesHistoryAction : MajorFragmentStore.Action2
