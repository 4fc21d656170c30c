/*
 * Fragment-scoped Dagger component whose factory binds the fragment instance, so InviteLinkModule
 * can read its arguments.
 */
package ru.gardetra.sbis.login.screens.invite.link.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.screens.invite.link.InviteLinkFragment

@FragmentScope
@Component(modules = [InviteLinkModule::class])
internal interface InviteLinkComponent {

    /**
     * Fills the fragment's controllerFactory.
     */
    fun inject(fragment: InviteLinkFragment)

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance fragment: InviteLinkFragment): InviteLinkComponent
    }
}
