package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store


/**
 * Действие подключения/отключения к аккаунту пользователя
 */
internal data object LoginLogoutUserAction : MajorFragmentStore.Action
