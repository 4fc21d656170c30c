/*
 * Hosts the registration billing step. In onCreate, Dagger first injects the fields, and then the
 * assisted controller factory receives this fragment and the shared BillingViewCreator instance. A
 * click on any dialog button closes the container that showed the dialog. The companion builds the
 * fragment and stores its account type in the arguments bundle.
 */
package ru.gardetra.sbis.login.screens.reg.billing

import android.os.Bundle
import androidx.fragment.app.Fragment
import billing.BillingViewCreator
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.host.data.AccountType
import ru.gardetra.sbis.login.screens.reg.billing.di.BillingAssistedFactory

/**
 * Экран биллинга при регистрации.
 */
internal class BillingFragment : Fragment(R.layout.auth_registration_billing),
    /** Для обработки нажатий на кнопки диалоговых окон. */
    ConfirmationButtonHandler {

    /**
     * Фабрика контроллера.
     *
     * Инициализируется Dagger-ом.
     */
    @Inject
    lateinit var controllerFactory: BillingAssistedFactory

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        sbisContainer.viewModel.closeContainer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This call has to come before the next line, because controllerFactory is a lateinit
        // field set only by Dagger and reading it earlier throws.
        AndroidSupportInjection.inject(this)
        controllerFactory.inject(this, BillingViewCreator.instance)
    }

    companion object {
        /**
         * Создаёт новый экземпляр фрагмента.
         *
         * @param accountType Тип аккаунта.
         *
         * @return Новый экземпляр фрагмента.
         */
        fun create(accountType: AccountType) = BillingFragment().apply {
            arguments = Bundle().apply {
                // AccountType is stored as a Serializable under this literal key, so reading it
                // back needs exactly the same key.
                putSerializable("ACCOUNT_TYPE_ARG", accountType)
            }
        }
    }

}
