package ru.gardetra.sbis.login.screens.reg.soc_net_input.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.login.screens.reg.soc_net_input.SocInputFragment
import ru.gardetra.sbis.login.screens.reg.soc_net_input.ui.SocInputController
import ru.gardetra.sbis.login.screens.reg.soc_net_input.ui.SocInputView

/**
 * Fragment and view factory are supplied by the caller at creation time; Dagger injects the
 * remaining controller dependencies.
 */
@AssistedFactory
internal interface SocInputAssistedFactory {
    fun inject(fragment: SocInputFragment, viewFactory: (view: View) -> SocInputView): SocInputController
}
