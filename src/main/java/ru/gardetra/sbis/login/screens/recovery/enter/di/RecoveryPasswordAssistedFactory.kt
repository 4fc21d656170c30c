package ru.gardetra.sbis.login.screens.recovery.enter.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.login.screens.recovery.enter.RecoveryPasswordFragment
import ru.gardetra.sbis.login.screens.recovery.enter.ui.RecoveryPasswordController
import ru.gardetra.sbis.login.screens.recovery.enter.ui.RecoveryPasswordView

/**
 * Fragment and view factory are supplied by the caller at creation time; Dagger injects the
 * remaining controller dependencies.
 */
@AssistedFactory
internal interface RecoveryPasswordAssistedFactory {
    fun inject(fragment: RecoveryPasswordFragment, viewFactory: (view: View) -> RecoveryPasswordView): RecoveryPasswordController
}
