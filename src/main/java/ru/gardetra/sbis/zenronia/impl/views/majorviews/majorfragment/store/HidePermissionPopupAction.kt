package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store


/**
 * Действие скрытия попапа с информацией о разрешении
 */
internal data object HidePermissionPopupAction : MajorFragmentStore.Action
