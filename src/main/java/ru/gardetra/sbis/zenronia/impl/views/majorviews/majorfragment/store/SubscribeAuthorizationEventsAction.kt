package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store

import majorstore.MajorFragmentStore

/**
 * Действие подписки на события авторизации
 */
internal data object SubscribeAuthorizationEventsAction : MajorFragmentStore.Action2
