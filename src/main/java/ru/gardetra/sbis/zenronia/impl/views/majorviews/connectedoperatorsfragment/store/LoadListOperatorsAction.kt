package ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.store

import evvania.Action2

/**
 * Намерение загрузить список подключенных операторов
 */
internal data object LoadListOperatorsAction : Action2
