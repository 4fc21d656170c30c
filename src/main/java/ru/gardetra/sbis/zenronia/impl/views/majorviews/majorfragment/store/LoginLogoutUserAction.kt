package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store

import majorstore.MajorFragmentStore

/**
 * Действие подключения/отключения к аккаунту пользователя
 */
internal data object LoginLogoutUserAction : MajorFragmentStore.Action2
