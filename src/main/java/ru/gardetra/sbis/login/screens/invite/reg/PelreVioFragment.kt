/*
 * Hosts the invite-registration screen. On creation it injects itself, then asks the assisted
 * factory for the controller, handing it a lambda that binds a View to the layout and reads the
 * invite params from the arguments. Clicks on dialog buttons come in through
 * ConfirmationButtonHandler, are re-sent on buttonEvents, and the dialog container is closed. The
 * create() method stores the params in the arguments, and both the lambda and PelreVioModule read
 * them back with paramsKeySpec, so a fragment built without create() fails in requireArguments.
 */
package ru.gardetra.sbis.login.screens.invite.reg

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.login.databinding.AuthInviteRegFragmentBinding
import ru.gardetra.sbis.login.screens.invite.reg.ui.PelreVioViewImpl
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.invite.data.OnButtonClicked
import ru.gardetra.sbis.login.screens.invite.link.di.paramsKeySpec
import ru.gardetra.sbis.login.screens.invite.reg.di.PelreVioAssistedFactory
import ru.gardetra.sbis.login.screens.invite.reg.ui.PelreVioView

/**
 * Фрагмент экрана регистрации по приглашению.
 */
internal class PelreVioFragment : Fragment(R.layout.auth_invite_reg_fragment), ConfirmationButtonHandler {

    /** @SelfDocumented */
    @Inject
    lateinit var controllerFactory: PelreVioAssistedFactory

    /** Событие нажатия на какую-либо кнопку диалогового окна через конструктор диалоговых окон. */
    val buttonEvents = MutableSharedFlow<OnButtonClicked>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the next line, because controllerFactory is lateinit and reading it
        // before injection throws.
        AndroidSupportInjection.inject(this)
        // The lambda reads the params with the same paramsKeySpec key that create() used to write
        // them.
        controllerFactory.inject(this) { PelreVioViewImpl(AuthInviteRegFragmentBinding.bind(it), requireArguments().getKeySpec(paramsKeySpec)) }
    }

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // emit on a MutableSharedFlow with no buffer suspends until every subscriber takes the
        // event, so it is launched rather than run in the click handler. The launch is tied to the
        // view lifecycle, and with no subscriber the event is dropped.
        viewLifecycleOwner.lifecycleScope.launch { buttonEvents.emit(OnButtonClicked(tag, id)) }
        // The container closes at once and does not wait for the launched emit to finish.
        sbisContainer.viewModel.closeContainer()
    }

    companion object {

        /**
         * @SelfDocumented
         */
        fun create(params: InviteParams) = PelreVioFragment().apply {
            // Params go into the fragment arguments so they survive recreation. PelreVioModule
            // reads them back with the same paramsKeySpec.
            arguments = Bundle().apply {
                putKeySpec(paramsKeySpec, params)
            }
        }
    }
}
