package ru.gardetra.sbis.login.screens.recovery.logins.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.login.screens.recovery.logins.LoginsFragment
import ru.gardetra.sbis.login.screens.recovery.logins.ui.LoginsController
import ru.gardetra.sbis.login.screens.recovery.logins.ui.LoginsView

/**
 * Fragment and view factory are supplied by the caller at creation time; Dagger injects the
 * remaining controller dependencies.
 */
@AssistedFactory
internal interface LoginsAssistedFactory {
    fun inject(fragment: LoginsFragment, viewFactory: (view: View) -> LoginsView): LoginsController
}
