package ru.gardetra.sbis.consent.consent.v2

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import consent.ui.AgreementsLoader
import consent.ui.ConsentArgumentReader
import consent.ui.ConsentClickListener
import consent.ui.PolicyLinkClickListener
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.consent.ConsentResourceIds
import ru.gardetra.sbis.consent.databinding.ConsentFragmentV2Binding
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.data.repository.consent.ConsentRepository
import ru.gardetra.sbis.login.common.utils.ConsentThirdTerm
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Панель согласия с условиями при регистрации: ссылки на соглашения из облака, дополнительное
 * соглашение из аргументов и кнопка "Согласен". Результат получает фрагмент, открывший панель.
 */
class ConsentFragment : Fragment(ConsentResourceIds.layout.consent_fragment_v2) {

    @Inject
    lateinit var consentRepository: ConsentRepository

    /** Дополнительное соглашение, переданное при создании панели. */
    val thirdTermState: StateFlow<ConsentThirdTerm> by lazy {
        MutableStateFlow(ConsentArgumentReader(this, 2)() as ConsentThirdTerm)
    }

    /** Показывать ли регламент использования. */
    private val isTermsUsageDisplayed: Boolean by lazy { ConsentArgumentReader(this, 0)() as Boolean }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ConsentFragmentV2Binding.bind(view)
        binding.consentFirstTerm.isVisible = isTermsUsageDisplayed
        with(binding.consentThirdButton) {
            val title = thirdTermState.value.thirdTermTitle
            isVisible = !title.isNullOrBlank() && thirdTermState.value.thirdTermUrl != null
            text = title
            setOnClickListener(ConsentClickListener(this@ConsentFragment, 1))
        }
        binding.consentAgreeButton.setTitle(R.string.auth_common_agree)
        binding.consentAgreeButton.setOnClickListener(ConsentClickListener(this, 0))
        viewLifecycleOwner.lifecycleScope.launch { AgreementsLoader(this@ConsentFragment, binding).load() }
    }

    /** Ссылки соглашений по их типам из облака. */
    fun initUrls(binding: ConsentFragmentV2Binding, params: Map<String, Any?>) {
        binding.consentFirstTerm.setOnClickListener(PolicyLinkClickListener(this, params, 0))
        binding.consentSecondTerm.setOnClickListener(PolicyLinkClickListener(this, params, 1))
    }

    /** Передаёт фрагменту, открывшему панель, дано ли согласие. */
    fun setResult(agreementGiven: Boolean) {
        requireParentFragment().parentFragmentManager.setFragmentResult(
            CONSENT_RESULT_KEY,
            bundleOf(ARG_AGREEMENT_GIVEN to agreementGiven)
        )
    }

    /** Создаёт фрагмент панели с аргументами. */
    @Parcelize
    internal class Creator(
        private val isTermsUsageDisplayed: Boolean,
        private val thirdTerm: ConsentThirdTerm
    ) : ContentCreatorParcelable {
        override fun createFragment(): Fragment = ConsentFragment().apply {
            arguments = Bundle().apply {
                putKeySpec(agreementGivenKeySpec, this@Creator.isTermsUsageDisplayed)
                putKeySpec(configKeySpec, thirdTerm)
            }
        }
    }

    companion object {
        /** Ключ результата панели. */
        const val CONSENT_RESULT_KEY = "ConsentFragment.CONSENT_RESULT_KEY"

        /** Ключ признака "согласие дано" в результате. */
        const val ARG_AGREEMENT_GIVEN = "ConsentFragment.ARG_AGREEMENT_GIVEN"

        val agreementGivenKeySpec: KeySpec<Boolean> = KeySpec.boolean("ConsentFragment.agreementGivenKeySpec")

        val configKeySpec: KeySpec<ConsentThirdTerm> = KeySpec.parcelable<ConsentThirdTerm>("ConsentFragment.configKeySpec")

        /**
         * Панель согласия.
         *
         * @param isTermsUsageDisplayed показывать ли регламент использования.
         * @param thirdTerm дополнительное соглашение.
         */
        fun createConsentPanel(isTermsUsageDisplayed: Boolean, thirdTerm: ConsentThirdTerm): Fragment =
            ContainerMovableDialogFragment.Builder()
                .instant(true)
                .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                .setContentCreator(Creator(isTermsUsageDisplayed, thirdTerm))
                .build()
    }
}
