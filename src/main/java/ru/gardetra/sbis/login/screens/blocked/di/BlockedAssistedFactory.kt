package ru.gardetra.sbis.login.screens.blocked.di

import android.view.View
import ru.gardetra.sbis.login.screens.blocked.BlockedFragment

/**
 * Создаёт контроллер экрана блокировки для [BlockedFragment] с представлением от viewFactory.
 */
interface BlockedAssistedFactory {

    fun inject(fragment: BlockedFragment, viewFactory: (View) -> Any?): Any
}
