/*
 * Shows the consent screen for personal data processing and passes the user's choice to the parent
 * fragment manager as a fragment result. onCreate builds the Dagger component from the login
 * singleton component provider and takes the view model from it. onCreateView then binds that view
 * model into the layout and sets the button and term titles. The router calls setResult with true
 * or false, so listeners registered under CONSENT_RESULT_KEY get the answer.
 */
package ru.gardetra.sbis.consent.consent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.consent.consent.di.ConsentComponent
import ru.gardetra.sbis.consent.consent.di.DaggerConsentComponent
import ru.gardetra.sbis.consent.databinding.ConsentFragmentBinding
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.contract.ConsentDependency
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider

/**
 * Фрагмент согласия на обработку пресональных данных.
 */
internal class ConsentFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: ConsentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component is built only when a context is present, and viewModel must be assigned
        // here before onCreateView reads it.
        context?.let { context ->
            val component: ConsentComponent =
                DaggerConsentComponent
                    .factory()
                    .create(
                        fragment = this,
                        dependency = BaseLoginSingletonComponentProvider.get(context) as ConsentDependency
                    )

            // The view model is taken directly from the component rather than filled in by field
            // injection.
            viewModel = component.viewModel()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This keeps the fragment instance across configuration changes, so the view model
        // assigned in onCreate survives them.
        retainInstance = true

        val binding: ConsentFragmentBinding =
            ConsentFragmentBinding.inflate(inflater, container, false)
        // Hands the view model to the generated binding so the layout can refer to it.
        binding.viewModel = viewModel

        binding.consentFields.apply {
            agreeButton.setTitleRes(R.string.auth_common_agree)
            disagreeButton.setTitleRes(R.string.auth_common_not_agree)
            firstTerm.setTermTitle(getString(R.string.auth_common_usage_regulations))
            secondTerm.setTermTitle(getString(R.string.auth_common_processing_consent))
        }

        return binding.root
    }

    /**
     * Устанавливает результат фрагмента.
     *
     * @param agreementGiven Признак того, дал ли пользователь согласие.
     */
    fun setResult(agreementGiven: Boolean) {
        // Each call posts a Bundle with the boolean under ARG_AGREEMENT_GIVEN, keyed by
        // CONSENT_RESULT_KEY, on the parent manager.
        parentFragmentManager
            .setFragmentResult(
                CONSENT_RESULT_KEY,
                bundleOf(ARG_AGREEMENT_GIVEN to agreementGiven)
            )
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    override fun swipeBackEnabled(): Boolean {
        return true
    }

    companion object {

        const val CONSENT_RESULT_KEY: String = "ConsentFragment.CONSENT_RESULT_KEY"

        const val ARG_AGREEMENT_GIVEN: String = "ConsentFragment.ARG_AGREEMENT_GIVEN"

        /**
         * Создает новый экземпляр фрагмента.
         */
        fun newInstance(target: Fragment, requestCode: Int): ConsentFragment =
            ConsentFragment().apply {
                setTargetFragment(target, requestCode)
            }
    }
}
