/*
 * Abstract host fragment that builds the Dagger HostFragmentComponent and takes the CodeHostRouter
 * from it. The component is built from the subclass's delegate, back-press flag and container id,
 * plus the parcelable config in its arguments. The instance is retained, so the component is kept
 * across recreation and is dropped in onDestroy only when the fragment is really leaving. The
 * stateSaved flag is set in onSaveInstanceState and cleared in onStart and onResume, which lets
 * onDestroy tell a destroy after saving state apart from a removal.
 */
package ru.gardetra.sbis.auth_request_code.host.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.auth_request_code.host.di.DaggerHostFragmentComponent
import ru.gardetra.sbis.auth_request_code.host.di.HasHostComponent
import ru.gardetra.sbis.auth_request_code.host.di.HostFragmentComponent
import ru.gardetra.sbis.auth_request_code.host.di.HostModule
import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter
import ru.gardetra.sbis.base_components.BaseFragment

/**
 * Базовый класс для модуля code-view в роли фрагмента
 *
 * @see BaseFragment
 */
abstract class CodeHostFragment : BaseFragment(), HasHostComponent {

    companion object {
        const val REQUEST_CODE_CONFIG = "REQUEST_CODE_CONFIG"
    }

    abstract var closeOnBackPress: Boolean

    /** Делегат для методов ожидаемых сервисом авторизации */
    abstract var delegate: RequestDelegate

    /** Идентификатор контейнера для загрузки контента */
    @get:IdRes
    abstract val containerId: Int

    @get:LayoutRes
    abstract val layoutId: Int

    lateinit var hostRouter: CodeHostRouter

    override var component: HostFragmentComponent? = null

    private var stateSaved = false

    override fun onBackPressed(): Boolean {
        return hostRouter.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val appContext = requireContext().applicationContext
        // The arguments must hold a RequestCodeConfig under REQUEST_CODE_CONFIG; otherwise
        // requireArguments or the !! throws.
        val config = requireArguments().getParcelableUniversally(REQUEST_CODE_CONFIG, RequestCodeConfig::class.java)!!
        // The component is built before super.onCreate, so it already exists when the base class's
        // onCreate runs.
        component = DaggerHostFragmentComponent.factory().create(
            appContext,
            delegate,
            config,
            HostModule(
                fragment = this,
                closeOnBackPress = closeOnBackPress,
                containerId = containerId
            )
        )
        super.onCreate(savedInstanceState)
        hostRouter = component!!.hostRouter()
        // retainInstance keeps this object, and so its component, across configuration changes.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container, false)
    }

    override fun isNeedToBeTracked(): Boolean {
        return false
    }

    /**
     * The component is cleared when there is no activity or the activity is finishing, or when
     * this fragment or any ancestor is being removed. A destroy right after saving state keeps the
     * component and only resets the flag.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (activity != null && !requireActivity().isFinishing) {
            if (stateSaved) {
                stateSaved = false
            } else {
                // Walk up the parent fragments to find out whether any of them is being removed.
                var fragment = parentFragment
                var isParentRemoving = false
                while (!isParentRemoving && fragment != null) {
                    isParentRemoving = fragment.isRemoving
                    fragment = fragment.parentFragment
                }
                if (isRemoving || isParentRemoving) {
                    component = null
                }
            }
        } else {
            component = null
        }
    }

    override fun onResume() {
        super.onResume()
        stateSaved = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        stateSaved = true
    }

    override fun onStart() {
        super.onStart()
        stateSaved = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request-code screen is shown only on a fresh creation; when state is restored it is
        // not shown again.
        if (savedInstanceState == null) {
            hostRouter.showRequestCodeScreen()
        }
    }
}
