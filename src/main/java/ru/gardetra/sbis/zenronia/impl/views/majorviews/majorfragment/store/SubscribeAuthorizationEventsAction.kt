package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store


/**
 * Действие подписки на события авторизации
 */
internal data object SubscribeAuthorizationEventsAction : MajorFragmentStore.Action
