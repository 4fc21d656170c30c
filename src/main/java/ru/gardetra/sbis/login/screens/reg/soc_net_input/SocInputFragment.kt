/*
 * Hosts the screen where a user coming from a social network enters data to register. create
 * stores the user data in the fragment's arguments. onCreate runs Dagger injection, then hands the
 * fragment and SocInputViewFactory to the injected factory. A confirmation button click closes the
 * enclosing container.
 */
package ru.gardetra.sbis.login.screens.reg.soc_net_input

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.veldenix.SocInputViewFactory
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData
import ru.gardetra.sbis.login.screens.reg.soc_net_input.di.SocInputAssistedFactory

/**
 * Экран ввода данных для регистрации из соцсетей.
 */
class SocInputFragment :
    Fragment(R.layout.auth_registration_soc_net_input),
    ConfirmationButtonHandler {

    @Inject
    internal lateinit var controllerFactory: SocInputAssistedFactory


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        // This must follow AndroidSupportInjection.inject, because controllerFactory is a lateinit
        // field that injection fills, and reading it any earlier throws.
        controllerFactory.inject(this, SocInputViewFactory)
    }


    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // Tag and id are ignored, so any confirmation button closes the container.
        sbisContainer.viewModel.closeContainer()
    }


    companion object {
        private const val ARG_USER_DATA = "ARG_USER_DATA"

        /**
         * Инстанцировать [SocInputFragment].
         *
         * @param userData данные пользователя для мапинга.
         *
         * @return заинстанцированый [SocInputFragment].
         */
        fun create(userData: UserRegistrationData?): SocInputFragment {
            return SocInputFragment().apply {
                arguments = Bundle().apply {
                    // userData may be null. SocInputModule.provideArgs reads this key and then
                    // yields empty fields.
                    putParcelable(ARG_USER_DATA, userData)
                }
            }
        }
    }
}
