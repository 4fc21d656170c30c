package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store


/**
 * Действие обновления состояния кнопок после обнаружения неавторизованного пользователя
 */
internal data object UnauthorizedUserButtonStateAction : MajorFragmentStore.Action
