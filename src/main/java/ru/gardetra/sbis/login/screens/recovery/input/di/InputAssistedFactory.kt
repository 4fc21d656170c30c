package ru.gardetra.sbis.login.screens.recovery.input.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.login.screens.recovery.input.InputFragment
import ru.gardetra.sbis.login.screens.recovery.input.ui.InputController
import ru.gardetra.sbis.login.screens.recovery.input.ui.InputView

/**
 * Fragment and view factory are supplied by the caller at creation time; Dagger injects the
 * remaining controller dependencies.
 */
@AssistedFactory
internal interface InputAssistedFactory {
    fun inject(fragment: InputFragment, viewFactory: (view: View) -> InputView): InputController
}
