/*
 * Hosts the settings screens in its own child container so they can navigate among themselves
 * without swipe-back. onCreate builds a Dagger component from the USER_ID_ARG argument and the two
 * singleton component providers, then injects the view model, router, auth type stream and child
 * injector. Once the view exists, the router shows the device list on a fresh start and takes over
 * back handling. The host also disables the enclosing swipe-back layout and forwards keyboard
 * measurements to its children. Child screens reach the router and the auth type stream through
 * the SettingsAuthDeviceDependency members and are injected through androidInjector.
 */
package ru.gardetra.sbis.auth_settings.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.auth_settings.R as AuthSettingsR
import ru.gardetra.sbis.auth_settings.host.di.DaggerSettingsHostComponent
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.di.CommonSingletonComponentProvider
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.addNavigationArg
import ru.gardetra.sbis.design.swipeback.SwipeBackFragment
import ru.gardetra.sbis.design.utils.insets.addTopPaddingByInsets
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider
import ru.gardetra.sbis.login.common.utils.extentions.BundleExtractorDelegate
import ru.gardetra.sbis.verification_decl.auth.auth_device.DeviceListHostRouter
import ru.gardetra.sbis.verification_decl.auth.auth_device.SettingsAuthDeviceDependency

/**
 * Обертка над фрагментами настроек для использования навигации без SwipeBack.
 * Фрагменты устанавливаются внутрь нее через ее child FragmentManager.
 */
internal class SettingsHostFragment : BaseFragment(),
    HasAndroidInjector, SettingsAuthDeviceDependency, AdjustResizeHelper.KeyboardEventListener {

    @Inject
    lateinit var viewModel: SettingsHostViewModel

    override val deviceListHostRouter: DeviceListHostRouter
        get() = hostRouter

    /**
     * Child fragments that look up a HasAndroidInjector parent receive this injector, so it has to
     * be injected before any child is created or restored.
     */
    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    /**
     * Delegates to the router, which returns true only when the child back stack held more than
     * one entry and one was popped, otherwise false.
     */
    override fun onBackPressed(): Boolean = hostRouter.onBackPressed()

    @Named("AUTH_SOURCE_TYPE_PARAM")
    @Inject
    lateinit var authTypeSource: Observable<Int>

    override val authTypeResourceSource: Observable<Int>
        get() = authTypeSource

    @Suppress("UnusedPrivateMember")
    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>
    
    @Inject
    lateinit var hostRouter: SettingsHostRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps this instance, with its injected router and component, across configuration
        // changes instead of recreating it.
        retainInstance = true
        // requireArguments throws when no arguments were set, and a missing key yields 0.
        val userId = requireArguments().getInt("USER_ID_ARG")
        context?.let { context ->
            DaggerSettingsHostComponent.factory()
                .create(
                    this,
                    userId,
                    BaseLoginSingletonComponentProvider.get(context),
                    CommonSingletonComponentProvider.get(context)
                )
                .inject(this)
        }
        // Injection runs before super.onCreate because child fragments restored there may already
        // ask this host for their injector.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(AuthSettingsR.layout.auth_settings_host_fragment, container, false)

    /**
     * Passes the measured height to each child fragment that listens for keyboard events, and
     * always reports the event as handled.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        childFragmentManager.fragments
            .filterIsInstance<AdjustResizeHelper.KeyboardEventListener>()
            .filter { isAdded }
            .forEach { it.onKeyboardOpenMeasure(keyboardHeight) }
        return true
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        childFragmentManager.fragments
            .filterIsInstance<AdjustResizeHelper.KeyboardEventListener>()
            .filter { isAdded }
            .forEach { it.onKeyboardCloseMeasure(keyboardHeight) }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the child FragmentManager restores its own back stack, so the first screen
        // is shown only on a fresh start with no children yet to avoid a duplicate.
        if (savedInstanceState == null && childFragmentManager.fragments.isEmpty()) {
            hostRouter.let { router ->
                router.showDevicesListFragment(withPasswordChange)
            }
        }
        // This runs after the view exists because the router registers its back callback on
        // viewLifecycleOwner, which is unavailable before onCreateView returns.
        hostRouter.initBackPressCallback()
        (parentFragment as? SwipeBackFragment)?.swipeBackLayout?.apply {
            isEnabled = false
        }
        requireView().addTopPaddingByInsets()
    }

    // Значение из аргументов фрагмента, по умолчанию true
    private val withPasswordChange: Boolean by BundleExtractorDelegate { fragment: Fragment ->
        val key = "PASSWORD_ARG"
        // Missing arguments or a missing key fall back to true, while a stored Int such as 1 fails
        // the check below and throws ClassCastException.
        val value = fragment.arguments?.get(key) ?: true
        if (value !is Boolean) {
            throw ClassCastException("Property $key has different class screen")
        }
        value
    }

    companion object {

        /**
         * Возвращает экземпляр [SettingsHostFragment].
         *
         * @param userId          идентификатор текущего пользователя приложения.
         * @param withNavigation  признак возможности использования контроллера навигации.
         * @param withPasswordChange признак показа формы смены пароля.
         * @return Fragment on SettingsHostFragment.
         */
        fun newInstance(
            userId: Int,
            withNavigation: Boolean = true,
            withPasswordChange: Boolean = true
        ) =
            SettingsHostFragment().apply {
                // These keys must match the ones read in onCreate and by withPasswordChange, so
                // newInstance(5) stores user 5 with password change and navigation both true.
                arguments = Bundle().apply {
                    putInt("USER_ID_ARG", userId)
                    putBoolean("PASSWORD_ARG", withPasswordChange)
                    addNavigationArg(withNavigation)
                }
            }
    }

}
