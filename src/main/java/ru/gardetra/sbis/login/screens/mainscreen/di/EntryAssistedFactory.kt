package ru.gardetra.sbis.login.screens.mainscreen.di

import android.view.View
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment

/**
 * Фабрика контроллера экрана входа: связывает [EntryFragment] с его view, создаваемой [viewFactory]
 * из корневой view фрагмента.
 */
interface EntryAssistedFactory {

    /** @SelfDocumented */
    fun inject(fragment: EntryFragment, viewFactory: (View) -> Any?): Any
}
