package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store


/**
 * Действие загрузки текущих разрешений
 */
internal data object LoadCurrentPermissionsAction : MajorFragmentStore.Action
