/*
 * Dagger assisted factory that builds an InviteLinkController from a fragment and a view factory
 * supplied when it is called.
 */
package ru.gardetra.sbis.login.screens.invite.link.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.screens.invite.link.InviteLinkFragment
import ru.gardetra.sbis.login.screens.invite.link.ui.InviteLinkController
import ru.gardetra.sbis.login.screens.invite.link.ui.InviteLinkView

@AssistedFactory
@FragmentScope
internal interface InviteLinkAssistedFactory {
    /**
     * The fragment passes a lambda that binds its layout to the given root.
     */
    fun inject(
        fragment: InviteLinkFragment,
        viewFactory: (root: View) -> InviteLinkView
    ): InviteLinkController
}
