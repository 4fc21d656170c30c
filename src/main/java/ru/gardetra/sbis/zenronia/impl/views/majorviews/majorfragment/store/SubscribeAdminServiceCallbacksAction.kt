package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store


/**
 * Действие подписки на сервисные обратные вызовы
 */
internal data object SubscribeAdminServiceCallbacksAction : MajorFragmentStore.Action
