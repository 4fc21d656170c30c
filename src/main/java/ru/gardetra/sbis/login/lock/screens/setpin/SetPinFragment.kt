/*
 * Shows the dialog for creating or restoring the lock PIN. onCreate injects dependencies from the
 * plugin component, then gives the controller factory a builder that binds a root view into
 * SetPinViewImpl, while onCreateView inflates that same layout. Each companion factory stores its
 * SetPinCase in arguments. Dialog button clicks close their container and are re-emitted on
 * onButtonClickEvent.
 */
package ru.gardetra.sbis.login.lock.screens.setpin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_components.fragment.dialog.BaseDialogFragment
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.logo.api.SbisLogoType
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.utils.web.LogoConfigData
import ru.gardetra.sbis.login.lock.AuthLockPlugin
import ru.gardetra.sbis.login.lock.databinding.AuthLockSetPinFragmentBinding
import ru.gardetra.sbis.login.lock.screens.main.ui.utils.OnButtonClickedEvent
import ru.gardetra.sbis.login.lock.screens.setpin.di.SetPinAssistedFactory
import ru.gardetra.sbis.login.lock.screens.setpin.store.data.SetPinCase
import ru.gardetra.sbis.login.lock.screens.setpin.ui.SetPinViewImpl
import javax.inject.Inject

/**
 * Экран создания/сброса пина блокировки.
 */
internal class SetPinFragment : BaseDialogFragment(), ConfirmationButtonHandler {

    @Inject
    lateinit var controllerFactory: SetPinAssistedFactory

    @Inject
    lateinit var logoConfigData: LogoConfigData

    @Inject
    lateinit var logoType: SbisLogoType

    /** Событие нажатия кнопки в диалоговом окне. */
    val onButtonClickEvent = MutableSharedFlow<OnButtonClickedEvent>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before controllerFactory, logoConfigData and
        // logoType are read below, because reading an unset lateinit field throws.
        AuthLockPlugin.singletonComponent
            .setupPinFactory()
            .create(this)
            .inject(this)

        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NORMAL, R.style.AuthCommonDialogThemeColored)
        // Back presses and outside taps do not dismiss this dialog.
        isCancelable = false

        // The builder expects a root inflated from AuthLockSetPinFragmentBinding, since bind fails
        // when the view does not match that layout.
        controllerFactory.inject(this) { bindings ->
            SetPinViewImpl(
                binding = AuthLockSetPinFragmentBinding.bind(bindings),
                logoConfigData = logoConfigData,
                logoConfig = logoType,
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return AuthLockSetPinFragmentBinding.inflate(inflater).root
    }

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        sbisContainer.viewModel.closeContainer()

        // emit suspends, so it needs a coroutine; because the flow has no replay, the event is
        // lost if nothing is collecting at that moment.
        viewLifecycleOwner.lifecycleScope.launch {
            onButtonClickEvent.emit(OnButtonClickedEvent(tag, id))
        }
    }

    companion object {

        /**
         * Возвращает новый экземпляр фрагмента для сброса пина блокировки.
         */
        fun instanceInRestoreMode() = SetPinFragment().apply {
            // Arguments keep the chosen case when the fragment is recreated.
            arguments = bundleOf(ARG_SET_PIN_CASE to SetPinCase.RESTORE)
        }

        /**
         * Возвращает новый экземпляр фрагмента для создания пина блокировки.
         */
        fun instanceInCreateMode() = SetPinFragment().apply {
            arguments = bundleOf(ARG_SET_PIN_CASE to SetPinCase.CREATE)
        }

        /**
         * Both companion factories store the case under this single key.
         */
        private const val ARG_SET_PIN_CASE = "ARG_SET_PIN_CASE"
    }
}
