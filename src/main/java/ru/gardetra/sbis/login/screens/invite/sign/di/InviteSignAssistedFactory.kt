/*
 * Dagger assisted factory that builds an InviteSignController from arguments given at call time,
 * not from the graph.
 */
package ru.gardetra.sbis.login.screens.invite.sign.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.screens.invite.sign.InviteSignFragment
import ru.gardetra.sbis.login.screens.invite.sign.ui.InviteSignController
import ru.gardetra.sbis.login.screens.invite.sign.ui.InviteSignView

@AssistedFactory
@FragmentScope
internal interface InviteSignAssistedFactory {
    /**
     * Both parameters are assisted; Dagger fills every other controller constructor dependency
     * from the graph.
     */
    fun inject(
        fragment: InviteSignFragment,
        viewFactory: (View) -> InviteSignView,
    ): InviteSignController
}
