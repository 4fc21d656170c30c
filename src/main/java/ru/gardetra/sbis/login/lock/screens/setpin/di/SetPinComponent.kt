/*
 * Declares how the set-pin screen is wired. A component is created per SetPinFragment and fills
 * its fields. SetPinAssistedFactory builds the screen's controller from the fragment and a view
 * factory.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.di

import android.view.View
import ru.gardetra.sbis.login.lock.screens.setpin.SetPinFragment
import ru.gardetra.sbis.login.lock.screens.setpin.ui.SetPinView

/**
 * Компонент экрана установки пин-кода.
 */
internal interface SetPinComponent {

    fun inject(fragment: SetPinFragment)

    interface Factory {
        fun create(fragment: SetPinFragment): SetPinComponent
    }
}

/**
 * Фабрика контроллера экрана установки пин-кода.
 */
internal interface SetPinAssistedFactory {
    /**
     * SetPinAssistedFactory_Impl implements this method by returning the SetPinController built by
     * SetPinController_Factory.get.
     */
    fun inject(fragment: SetPinFragment, viewFactory: (View) -> SetPinView): Any
}
