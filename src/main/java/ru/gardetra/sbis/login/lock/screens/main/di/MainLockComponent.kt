/*
 * Declares a main lock screen component, created for one MainLockFragment and injected into it. It
 * also declares a factory that makes the controller from that fragment and a function turning a
 * View into a MainLockView.
 */
package ru.gardetra.sbis.login.lock.screens.main.di

import android.view.View
import ru.gardetra.sbis.login.lock.screens.main.MainLockFragment
import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockController
import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockView

/**
 * Компонент главного экрана блокировки.
 */
interface MainLockComponent {

    fun inject(fragment: MainLockFragment)

    interface Factory {
        fun create(fragment: MainLockFragment): MainLockComponent
    }
}

/**
 * Фабрика контроллера главного экрана блокировки.
 */
internal interface MainLockAssistedFactory {
    fun inject(fragment: MainLockFragment, viewFactory: (View) -> MainLockView): Any
}
