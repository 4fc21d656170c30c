package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store


/**
 * Действие показа попапа с информацией о разрешении
 */
internal data object ShowPermissionPopupAction : MajorFragmentStore.Action
