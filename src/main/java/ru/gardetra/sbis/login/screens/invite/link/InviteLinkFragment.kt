/*
 * Fragment for an invite link. It is created with InviteParams in its arguments. In onCreate it
 * injects itself and passes a view factory to controllerFactory. That factory builds
 * InviteLinkViewImpl from the root binding and the same params. Confirmation-dialog button clicks
 * are forwarded as OnButtonClicked events on buttonEvents.
 */
package ru.gardetra.sbis.login.screens.invite.link

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.login.databinding.AuthInviteLinkFragmentBinding
import ru.gardetra.sbis.login.screens.invite.link.ui.InviteLinkViewImpl
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.invite.data.OnButtonClicked
import ru.gardetra.sbis.login.screens.invite.link.di.DaggerInviteLinkComponent
import ru.gardetra.sbis.login.screens.invite.link.di.InviteLinkAssistedFactory
import ru.gardetra.sbis.login.screens.invite.link.di.paramsKeySpec
import ru.gardetra.sbis.login.screens.invite.link.ui.InviteLinkView

/**Фрагмент, открывающийся по ссылке-приглашению пользователя.*/
internal class InviteLinkFragment : Fragment(R.layout.auth_invite_link_fragment), ConfirmationButtonHandler {

    /**
     * The flow has no replay or buffer, so emit waits for collectors, and an event sent while
     * nothing collects is dropped.
     */
    val buttonEvents = MutableSharedFlow<OnButtonClicked>()

    @Inject
    lateinit var controllerFactory: InviteLinkAssistedFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before the inject call below, since reading the lateinit
        // controllerFactory earlier throws.
        DaggerInviteLinkComponent.factory().create(this).inject(this)
        super.onCreate(savedInstanceState)
        controllerFactory.inject(this) { InviteLinkViewImpl(AuthInviteLinkFragmentBinding.bind(it), requireArguments().getKeySpec(paramsKeySpec)) }
    }

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // viewLifecycleOwner is only available while the fragment's view exists, so clicks must
        // arrive during that time.
        viewLifecycleOwner.lifecycleScope.launch {
            buttonEvents.emit(OnButtonClicked(tag, id))
        }
    }

    companion object {
        /**
         * This is the only shown way to set arguments, which requireArguments in onCreate and
         * InviteLinkModule both read back.
         */
        fun create(params: InviteParams): InviteLinkFragment = InviteLinkFragment().apply {
            arguments = Bundle().apply {
                putKeySpec(paramsKeySpec, params)
            }
        }
    }

}
