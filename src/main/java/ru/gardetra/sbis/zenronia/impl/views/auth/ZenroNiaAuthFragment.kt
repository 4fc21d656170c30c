/*
 * Hosts a login screen inside the admin area and adds a toolbar with a back button. onCreate
 * injects the login feature provider from the component. onCreateView inflates the layout, and
 * onDestroyView drops the binding. onViewCreated asks the login feature for a host fragment and
 * adds it as a child into the layout container, then sets the toolbar title and the back action.
 */
package ru.gardetra.sbis.zenronia.impl.views.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import javax.inject.Inject
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaAuthFragmentBinding
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaComponent
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import app.zenronia.ZenroNiaComponentProvider

/**
 * Фрагмент авторизации для доступа в панель админа
 */
class ZenroNiaAuthFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * RuntimeException.
     */
    private var binding: ZenroniaAuthFragmentBinding? = null

    /**
     * Filled by injection in onCreate; if it is still null when the view is created, no login
     * fragment is added.
     */
    var loginInterface: FeatureProvider<LoginInterface.Provider>? = null
            @Inject set

    private val componentLazy = lazy(ZenroNiaComponentProvider)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failing cast throws ClassCastException; injection must finish here, before
        // onViewCreated reads loginInterface.
        val zenroNiaComponent = componentLazy.value as ZenroNiaComponent
        zenroNiaComponent.inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = ZenroniaAuthFragmentBinding.inflate(inflater, container, false)
        return binding?.root ?: throw RuntimeException("ZenroniaAuthFragmentBinding is null")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null anywhere in this chain yields null, leaving the container empty.
        val authFragment = loginInterface?.get()?.loginInterface?.getHostFragment(false, true)

        // The child is added only when the activity is already RESUMED; in any earlier state
        // nothing is added for this view.
        if (authFragment != null &&
                requireActivity().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            childFragmentManager.beginTransaction().apply {
                add(
                        R.id.zenronia_auth_fragment,
                        authFragment
                )
                commit()
            }
        }

        // Shadows the nullable field with a non-null local for the toolbar setup.
        val binding = binding ?: throw RuntimeException("ZenroniaAuthFragmentBinding is null")

        binding.zenroniaAuthFragmentToolbar.apply {
            setContent(
                    SbisTopNavigationContent.SmallTitle(
                            PlatformSbisString.Res(R.string.zenronia_auth_navagation_back)
                    )
            )

            // If backBtn is null no listener is set; the click pops the parent manager's stack,
            // not the child manager holding the login fragment.
            backBtn?.setOnClickListener {
                parentFragmentManager.popBackStack()
            }
        }
    }

}
