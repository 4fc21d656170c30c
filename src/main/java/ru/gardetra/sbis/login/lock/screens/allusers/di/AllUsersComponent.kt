/*
 * Declares the all-users screen component, created for one AllUsersFragment and injecting into it.
 * It also declares a factory that builds an AllUsersController from that fragment plus a function
 * that turns a View into an AllUsersView.
 */
package ru.gardetra.sbis.login.lock.screens.allusers.di

import android.view.View
import ru.gardetra.sbis.login.lock.screens.allusers.AllUsersFragment
import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersController
import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersView

/**
 * Компонент экрана всех пользователей.
 */
internal interface AllUsersComponent {

    fun inject(fragment: AllUsersFragment)

    interface Factory {
        fun create(fragment: AllUsersFragment): AllUsersComponent
    }
}

/**
 * Фабрика контроллера экрана всех пользователей.
 */
internal interface AllUsersAssistedFactory {
    fun inject(fragment: AllUsersFragment, viewFactory: (View) -> AllUsersView): AllUsersController
}
