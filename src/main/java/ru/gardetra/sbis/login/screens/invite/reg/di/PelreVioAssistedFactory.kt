package ru.gardetra.sbis.login.screens.invite.reg.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.login.screens.invite.reg.PelreVioFragment
import ru.gardetra.sbis.login.screens.invite.reg.ui.PelreVioController
import ru.gardetra.sbis.login.screens.invite.reg.ui.PelreVioView

/**
 * @SelfDocumented
 */
@AssistedFactory
internal fun interface PelreVioAssistedFactory {

    /** @SelfDocumented */
    fun inject(fragment: PelreVioFragment, viewFactory: (View) -> PelreVioView): PelreVioController
}
