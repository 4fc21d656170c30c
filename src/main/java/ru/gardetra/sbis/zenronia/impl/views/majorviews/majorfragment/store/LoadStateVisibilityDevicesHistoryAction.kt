package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store


/**
 * Загрузка видимости истории устройств
 */
internal data object LoadStateVisibilityDevicesHistoryAction : MajorFragmentStore.Action
