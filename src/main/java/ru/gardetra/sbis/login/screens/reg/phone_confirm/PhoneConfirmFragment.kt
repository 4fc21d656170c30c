/*
 * Hosts the phone confirmation step of registration. The fragment carries the chosen
 * PhoneConfirmCase in its arguments. When it is created, Dagger injects it, and it then passes
 * itself and PhoneConfirmViewFactory.instance to the injected PhoneConfirmAssistedFactory.
 */
package ru.gardetra.sbis.login.screens.reg.phone_confirm

import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import phoneconfirm.PhoneConfirmViewFactory
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.screens.reg.phone_confirm.di.PhoneConfirmAssistedFactory
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.data.PhoneConfirmCase

class PhoneConfirmFragment : Fragment(R.layout.auth_registration_phone_confirm), ConfirmationButtonHandler {
    companion object {
        /**
         * Use this instead of the bare constructor, because PhoneConfirmModule calls
         * requireArguments and reads the case from this bundle.
         */
        fun create(pcc: PhoneConfirmCase) = PhoneConfirmFragment().apply {
            arguments = Bundle().apply {
                // The key must match the one PhoneConfirmModule reads on older SDKs; if no case is
                // found there, the screen defaults to REG_BY_MAIL_OR_SOC_NET.
                putSerializable("ARG_PHONE_CONFIRM_CASE", pcc)
            }
        }
    }

    @Inject
    internal lateinit var controllerFactory: PhoneConfirmAssistedFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the controllerFactory call below, or reading the lateinit
        // field would throw.
        AndroidSupportInjection.inject(this)
        controllerFactory.inject(
            this,
            PhoneConfirmViewFactory.instance
        )
    }

    /**
     * Every confirmation dialog button, whatever its tag or id, just closes the container.
     */
    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        sbisContainer.viewModel.closeContainer()
    }

}
