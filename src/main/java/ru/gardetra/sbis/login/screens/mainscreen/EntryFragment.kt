/*
 * Hosts the login entry screen. In onCreate it is injected by Dagger, then passes itself and a
 * view factory to the assisted controller factory before the base onCreate runs.
 * Confirmation-dialog button clicks and PIN panel results arrive through the two callback
 * interfaces and are each passed to a dedicated emitter in the view lifecycle scope. The create
 * helper stores the phone, auto-call and back-arrow flags in arguments, which EntryModule reads
 * back under the same keys.
 */
package ru.gardetra.sbis.login.screens.mainscreen

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import dagger.android.support.AndroidSupportInjection
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryViewFactory
import login.events.OnButtonClickEmitter
import login.events.PinFeatureEventEmitter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.host.data.AuthPinEvent
import ru.gardetra.sbis.login.host.data.PinResultConsumer
import ru.gardetra.sbis.login.host.vms.EntryPinCase
import ru.gardetra.sbis.login.screens.mainscreen.di.EntryAssistedFactory
import ru.gardetra.sbis.login.screens.mainscreen.store.data.EntryScreenArgs
import ru.gardetra.sbis.login.screens.mainscreen.ui.data.EntryExternalEvent

class EntryFragment : Fragment(R.layout.auth_entry_fragment), ConfirmationButtonHandler, PinResultConsumer {

    @Inject
    lateinit var authConfig: AuthConfig

    @Inject
    lateinit var controllerFactory: EntryAssistedFactory

    @Inject
    lateinit var entryScreenArgs: EntryScreenArgs

    /**
     * Created with no replay and no extra buffer, so a value emitted while nothing collects is
     * dropped.
     */
    val externalEvents = MutableSharedFlow<EntryExternalEvent>()

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // Runs in the view's lifecycle scope, so the emission is cancelled once the view is
        // destroyed; viewLifecycleOwner throws if this is called while no view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            OnButtonClickEmitter(this@EntryFragment, tag, id, sbisContainer).emit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first: the lateinit controllerFactory below throws if read before injection,
        // and Dagger Android expects injection before super.onCreate.
        AndroidSupportInjection.inject(this)
        controllerFactory.inject(this, EntryViewFactory(this))
        super.onCreate(savedInstanceState)
    }

    override fun onPinPanelResult(epc: EntryPinCase, event: AuthPinEvent) {
        viewLifecycleOwner.lifecycleScope.launch {
            PinFeatureEventEmitter(this@EntryFragment, epc, event).emit()
        }
    }

    companion object {
        fun create(
            phone: String? = null,
            sendCodeOnPhone: Boolean = false,
            isWithBackArrow: Boolean = false
        ) = EntryFragment().apply {
            val args = Bundle().apply {
                // These keys must match the strings read in EntryModule.provideEntryArgs, or the
                // values silently fall back to defaults.
                putString("PHONE_NUMBER_ARG", phone)
                putBoolean("PHONE_IS_AUTOCALLED", sendCodeOnPhone)
                putBoolean("WITH_BACK_ARROW_ARG", isWithBackArrow)
            }
            arguments = args
        }
    }
}
