package ru.gardetra.sbis.login.screens.recovery.host.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryHostController
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryHostView

/**
 * Fragment and view factory are supplied by the caller at creation time; Dagger injects the
 * remaining controller dependencies.
 */
@AssistedFactory
internal interface RecoveryAssistedFactory {
    fun inject(fragment: RecoveryHostFragment, viewFactory: (view: View) -> RecoveryHostView): RecoveryHostController
}
