/*
 * Shows the list of all users, in an internal or an external layout chosen by the case stored in
 * the fragment arguments. Before super.onCreate it injects its fields from the plugin component,
 * then hands itself to the injected controller factory. Button clicks from a confirmation dialog
 * are re-emitted on a shared flow for subscribers.
 */
package ru.gardetra.sbis.login.lock.screens.allusers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.logo.api.SbisLogoType
import ru.gardetra.sbis.login.common.utils.web.LogoConfigData
import ru.gardetra.sbis.login.lock.AuthLockPlugin
import ru.gardetra.sbis.login.lock.databinding.AuthLockAllUsersFragmentExternalBinding
import ru.gardetra.sbis.login.lock.databinding.AuthLockAllUsersFragmentInternalBinding
import ru.gardetra.sbis.login.lock.screens.allusers.di.AllUsersAssistedFactory
import ru.gardetra.sbis.login.lock.screens.allusers.store.data.AllUsersCase
import ru.gardetra.sbis.login.lock.screens.main.ui.utils.OnButtonClickedEvent

import allusers.AllUsersViewFactory

/**
 * Экран отображения всех пользователей (внутренних или внешних).
 */
internal class AllUsersFragment: Fragment(), ConfirmationButtonHandler {

    /**
     * With no replay or buffer, an event emitted while nothing is collecting is dropped, and emit
     * suspends until every current collector takes it.
     */
    private val buttonClickFlow = MutableSharedFlow<OnButtonClickedEvent>()
    val onButtonClickEvent: MutableSharedFlow<OnButtonClickedEvent>
        get() = buttonClickFlow

    internal val case: AllUsersCase by lazy {
        // requireArguments throws if the fragment was not built by create, and the cast fails if
        // the stored value is not an AllUsersCase.
        requireArguments()[ARG_ALL_USERS_CASE] as AllUsersCase
    }

    @Inject
    lateinit var controllerFactory: AllUsersAssistedFactory

    @Inject
    lateinit var logoConfigData: LogoConfigData

    @Inject
    lateinit var logoType: SbisLogoType

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // The emit runs in the view lifecycle scope, so it is cancelled if the view is destroyed;
        // the container below closes without waiting for it.
        viewLifecycleOwner.lifecycleScope.launch {
            buttonClickFlow.emit(OnButtonClickedEvent(tag, id))
        }
        sbisContainer.viewModel.closeContainer()
    }

    companion object {
        private const val ARG_ALL_USERS_CASE = "ARG_ALL_USERS_CASE"

        fun create(allUsersCase: AllUsersCase) = AllUsersFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_ALL_USERS_CASE, allUsersCase)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val allUsersFactory = AuthLockPlugin.singletonComponent.allUsersFactory().create(this)
        // Must run before the next line, since it fills the lateinit controllerFactory used there.
        allUsersFactory.inject(this)
        controllerFactory.inject(this, AllUsersViewFactory(this))
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Any case other than INTERNAL gets the external layout.
        return if(case == AllUsersCase.INTERNAL) {
            val binding = AuthLockAllUsersFragmentInternalBinding.inflate(inflater)
            binding.root
        } else {
            val binding = AuthLockAllUsersFragmentExternalBinding.inflate(inflater)
            binding.root
        }
    }
}
