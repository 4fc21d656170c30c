/*
 * The Factory creates a component for one FlashCallFragment, and that component's inject then
 * supplies the fragment's dependencies.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.di

import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallFragment

/**
 * DI-компонент экрана FlashCall авторизации.
 */
interface FlashCallComponent {

    fun inject(flashCallFragment: FlashCallFragment)

    interface Factory {
        fun create(fragment: FlashCallFragment): FlashCallComponent
    }
}
