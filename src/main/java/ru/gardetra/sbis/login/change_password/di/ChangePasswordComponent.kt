/*
 * Dagger component for one fragment that builds the change-password view model. Its factory binds
 * the fragment, the screen config, the user id and the delegate as instances, so
 * ChangePasswordModule and injected constructors can receive them.
 */
package ru.gardetra.sbis.login.change_password.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig
import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate
import ru.gardetra.sbis.login.common.utils.FragmentScope

@FragmentScope
@Component(modules = [ChangePasswordModule::class])
internal interface ChangePasswordComponent {

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance fragment: ChangePasswordFragment,
            @BindsInstance changePasswordConfig: ChangePasswordConfig,
            @BindsInstance userId: Int,
            @BindsInstance delegate: ChangePasswordDelegate
        ): ChangePasswordComponent
    }

    fun changePasswordViewModel(): ChangePasswordViewModel
}
