/*
 * Hosts the account type registration screen: onCreate injects the fragment through Dagger, and
 * the injected assisted factory then binds it to AccountTypeViewFactory. Any confirmation dialog
 * button press closes the enclosing container.
 */
package ru.gardetra.sbis.login.screens.reg.account_type

import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.screens.reg.account_type.di.AccountTypeAssistedFactory
import app.accounttype.AccountTypeViewFactory

internal class AccountTypeFragment :
    Fragment(R.layout.auth_registration_account_type),
    ConfirmationButtonHandler {

    @Inject
    lateinit var controllerFactory: AccountTypeAssistedFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line, because controllerFactory is a lateinit field that only
        // this injection fills.
        AndroidSupportInjection.inject(this)
        controllerFactory.inject(this, AccountTypeViewFactory)
    }

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        sbisContainer.viewModel.closeContainer()
    }
}
