package ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.store

import evvania.Action2

/**
 * Намерение подписаться на события поступающие от ZenroNia
 */
internal data object SubscribeToZenroNiaServiceAction : Action2
