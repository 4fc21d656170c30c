package ru.gardetra.sbis.login.screens.biometric

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import ru.gardetra.sbis.base_components.fragment.dialog.BaseDialogFragment
import ru.gardetra.sbis.design.logo.api.SbisLogoType
import ru.gardetra.sbis.design.logo.utils.icon.SbisLogoIcon
import ru.gardetra.sbis.design.logo.utils.title.SbisLogoTitle
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.theme.utils.createGradientDrawable
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.R as CommonR
import ru.gardetra.sbis.login.common.utils.Injector
import ru.gardetra.sbis.login.common.utils.extentions.findBackDispatcher
import ru.gardetra.sbis.login.databinding.AuthBiometrySetupFragmentBinding
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant
import ru.gardetra.sbis.mvvm.utils.retain.isCreated
import ru.gardetra.sbis.mvvm.utils.retain.retain

/**
 * Класс фрагмента, показывающего экран проверки возможности использования биометрии и предложения указать
 * использоваение биометрии при входе.
 *
 * @property authConfig конфигурация логина, лог фрагмента.
 * @property viewModel вью-модель фрагмента, содержит логику отображения и поведения фрагмента.
 */
internal class BiometrySetupFragment : BaseDialogFragment() {

    @Inject
    lateinit var authConfig: AuthConfig

    @Inject
    lateinit var viewModel: BiometrySetupVM

    /**
     * Обёртка над фрагментом, сохраняемая при его пересоздании.
     */
    val wrapper: LifecycleAttendant<BiometrySetupFragment> by lazy {
        // The lambda only returns this fragment. retain decides what survives re-creation.
        retain { this@BiometrySetupFragment }
    }.also { attendant ->
        // Обёртка создаётся сразу, если фрагмент уже создан, иначе - при переходе в состояние CREATED.
        if (isCreated) {
            // Reading value forces the lazy retain to run. This creates the wrapper now if the
            // fragment is already created, or once it reaches CREATED.
            attendant.value
        } else {
            lifecycleScope.launchWhenCreated { attendant.value }
        }
    }

    init {
        // Injection runs when the fragment is created, so authConfig and viewModel are set before
        // onCreateView reads them. Reading a lateinit field earlier would throw.
        Injector(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before the dialog is built, which is why it is in onCreate.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            CommonR.style.AuthCommonDialogThemeColored
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = AuthBiometrySetupFragmentBinding.inflate(inflater)
        .apply {
            viewModel = this@BiometrySetupFragment.viewModel

            // Тип логотипа применяется, только если иконка и заголовок не заданы явно.
            if (authConfig.logoConfigData.icon == null &&
                authConfig.logoConfigData.title == null &&
                authConfig.logoConfig !is SbisLogoType.IconText
            ) {
                // An explicit icon or title, or an IconText type, goes to the else branch. There
                // only the non-null parts are applied and the type is left as it is.
                authSbisLogo.type = authConfig.logoConfig
            } else {
                val icon: SbisLogoIcon? = authConfig.logoConfigData.icon
                if (icon != null) {
                    authSbisLogo.setIcon(icon)
                }
                val title: SbisLogoTitle? = authConfig.logoConfigData.title
                if (title != null) {
                    authSbisLogo.setTitle(title)
                }
            }

            authGradient.background = requireContext().createGradientDrawable()

            authBioContent.authBioStub.content = ResourceImageStubContent(
                R.drawable.auth_bio_stub,
                R.string.auth_bio_stub_title,
                getString(R.string.auth_bio_stub_message)
            )

            // The callback is bound to viewLifecycleOwner, so it is removed with the view and is
            // not added twice when the view is re-created.
            this@BiometrySetupFragment
                .findBackDispatcher()
                .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                    // Back press reports the same false result as skip instead of just closing the
                    // dialog.
                    override fun handleOnBackPressed() = this@BiometrySetupFragment.viewModel.skipAction()
                })
        }
        .root
}
