package ru.gardetra.sbis.login.common_screens.flash_call.screen.di

import android.view.View
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallController
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallFragment
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallView

/**
 * Фабрика контроллера экрана FlashCall для фрагмента и фабрики его MVI view.
 */
internal interface FlashCallAssistedFactory {
    fun inject(fragment: FlashCallFragment, viewFactory: (View) -> FlashCallView): FlashCallController
}
