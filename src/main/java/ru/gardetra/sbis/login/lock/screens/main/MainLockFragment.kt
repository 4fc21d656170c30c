/*
 * Hosts the lock screen: onCreate injects the fragment through a component built from the plugin's
 * singleton component, then hands the controller factory a view builder that binds the layout with
 * the injected logo settings. Confirmation button presses are re-emitted through a shared flow,
 * and the factory methods put either an external user UUID or a limited flag into the arguments.
 */
package ru.gardetra.sbis.login.lock.screens.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.logo.api.SbisLogoType
import ru.gardetra.sbis.login.common.utils.web.LogoConfigData
import ru.gardetra.sbis.login.lock.AuthLockPlugin
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.databinding.AuthLockMainFragmentBinding
import ru.gardetra.sbis.login.lock.screens.main.di.MainLockAssistedFactory
import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockViewImpl
import ru.gardetra.sbis.login.lock.screens.main.ui.utils.OnButtonClickedEvent
import java.util.UUID
import javax.inject.Inject

class MainLockFragment : Fragment(R.layout.auth_lock_main_fragment), ConfirmationButtonHandler {

    @Inject
    internal lateinit var controllerFactory: MainLockAssistedFactory

    @Inject
    lateinit var logoConfigData: LogoConfigData

    @Inject
    lateinit var logoType: SbisLogoType

    internal val onButtonClickEvent = MutableSharedFlow<OnButtonClickedEvent>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Field injection must come first, because the lambda below reads logoType and
        // logoConfigData and controllerFactory is lateinit, so using it earlier throws.
        AuthLockPlugin
            .singletonComponent
            .mainLockFactory()
            .create(this)
            .inject(this)
        controllerFactory.inject(this) { view ->
            MainLockViewImpl(AuthLockMainFragmentBinding.bind(view), logoType, logoConfigData)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // The emit runs in the view lifecycle scope and is cancelled with the view; with no
        // subscriber, the shared flow has no replay and drops the event. The container is closed
        // without waiting for the emit.
        viewLifecycleOwner.lifecycleScope.launch {
            onButtonClickEvent.emit(OnButtonClickedEvent(tag, id))
        }
        sbisContainer.viewModel.closeContainer()
    }

    companion object {

        private const val IS_LIMITED = "IS_LIMITED"
        /**
         * Stores no IS_LIMITED flag, so the module provides false for it.
         */
        fun createForExternalUserWith(uuid: UUID): MainLockFragment = MainLockFragment().apply {
            arguments = Bundle().apply {
                putSerializable("EXTERNAL_USER_UUID", uuid)
            }
        }

        fun create(isLimited: Boolean): MainLockFragment = MainLockFragment().apply {
            arguments = Bundle().apply { putBoolean(IS_LIMITED, isLimited) }
        }
    }
}
