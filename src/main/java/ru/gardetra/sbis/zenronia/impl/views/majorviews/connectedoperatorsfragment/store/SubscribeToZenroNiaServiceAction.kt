package ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.store


/**
 * Намерение подписаться на события поступающие от ZenroNia
 */
internal data object SubscribeToZenroNiaServiceAction : Action
