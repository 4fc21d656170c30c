/*
 * Hosts the module's navigation graph and turns view-model events into navigation, screen
 * rotation, onboarding and finishing the activity. onCreate injects dependencies from the plugin
 * component before anything uses them, then starts work on the fragment's own scope. onViewCreated
 * subscribes collectors to flows of ZenroNiaHostViewModel and RequestPermissionViewModel,
 * registers destination listeners and the back handler, and calls hostViewModel.start() last.
 * Collectors on viewLifecycleOwner end with the view, while those on the fragment's scope outlive
 * it. Notifications posted for permissions granted on system screens are cancelled each time the
 * fragment resumes and when it is destroyed.
 */
package ru.gardetra.sbis.zenronia.impl.views

import app.collectors.HostViewModelFactoryProvider
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withResumed
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.collectors.HostDestinationListener
import app.collectors.HostLifecycleCollector
import app.collectors.StartedLifecycleCollector
import app.collectors.ToastCollector
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.whats_new.feature.SbisWhatsNewFeature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.RequestPermissionMode
import ru.gardetra.sbis.zenronia.impl.actions.SystemActionsManagerAdapter
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroNiaFragmentHostBinding
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaComponent
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin
import ru.gardetra.sbis.zenronia.impl.display.DisplayManagerAdapter
import ru.gardetra.sbis.zenronia.impl.notifications.NotificationUtils
import ru.gardetra.sbis.zenronia.impl.notifications.ZenroNiaNotificationManager
import ru.gardetra.sbis.zenronia.impl.viewmodel.RequestPermissionViewModel
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaHostViewModel
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui.Toaster
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Главный фрагмент хоста
 */
class ZenroNiaHostFragment : Fragment() {

    /**
     * Resolved on first access, which is the inject call in onCreate.
     */
    internal val component: ZenroNiaComponent by lazy { ZenroNiaPlugin.component }

    @set:Inject
    lateinit var sbisWhatsNewFeature: FeatureProvider<SbisWhatsNewFeature>

    @Inject
    internal lateinit var systemActionsManagerAdapter: SystemActionsManagerAdapter

    @Inject
    internal lateinit var displayManagerAdapter: DisplayManagerAdapter

    @Inject
    internal lateinit var toaster: Toaster

    @set:Inject
    lateinit var zenroNiaNotificationManager: ZenroNiaNotificationManager

    // Фича авторизации
    @set:Inject
    var loginInterface: FeatureProvider<LoginInterface.Provider>? = null

    // Биндинг фрагмента
    private var _binding: ZenroNiaFragmentHostBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView. Any access outside that window throws a
     * NullPointerException.
     */
    internal val binding get() = _binding!!

    // ViewModel для запроса разрешений
    internal val permissionsViewModel by viewModels<RequestPermissionViewModel>()

    // ViewModel для текущего фрагмента
    internal val hostViewModel by viewModels<ZenroNiaHostViewModel> { HostViewModelFactoryProvider(this)() }

    private val disposables = CompositeDisposable()

    // Слушатели навигации текущего view
    private val destinationListeners = mutableListOf<NavController.OnDestinationChangedListener>()

    /**
     * Read from the IS_SHOULD_FINISH argument. If the arguments or the key are missing, the value
     * is false.
     */
    private val shouldFinish: Boolean by lazy { arguments?.getBoolean(IS_SHOULD_FINISH) ?: false }

    // Навигация
    internal val navController: NavController
        get() = (childFragmentManager.findFragmentById(R.id.zenronia_nav_host_fragment) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before displayManagerAdapter and the other injected fields are used
        // below.
        component.inject(this)
        displayManagerAdapter.init(requireActivity())
        // A non-null saved state means the fragment is being recreated, so the earlier permission
        // state is reset. The permissions are checked again in onViewCreated.
        if (savedInstanceState != null) {
            permissionsViewModel.resetPermissions(requireContext())
        }
        // The lookup runs only while no install source is stored. A failed lookup stores nothing, so
        // it is tried again on the next creation.
        if (ZenroNiaPlugin.component.zenroNiaSettingsInteractor().installSource == null) {
            lifecycleScope.launch {
                val context = requireContext()
                getInstallerPackageName(context, context.packageName)
                    ?.let { ZenroNiaPlugin.component.zenroNiaSettingsInteractor().setInstallSource(it) }
            }
        }
        // Онбординг пройден - главный экран и "что нового"; закрытый или пропущенный "что нового" возвращает на главный экран
        lifecycleScope.launch { StartedLifecycleCollector(this@ZenroNiaHostFragment).collect() }
        lifecycleScope.launch { HostLifecycleCollector(this@ZenroNiaHostFragment).collect() }
        lifecycleScope.launch { ToastCollector() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ZenroNiaFragmentHostBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The context is still attached in onDestroy, so requireContext in the cancel calls does
        // not throw here.
        cancelManualNotifications()
    }

    override fun onDestroyView() {
        // onViewCreated adds new listeners on every view creation, so they are detached and
        // forgotten here to avoid stale or duplicate listeners after the view is recreated.
        destinationListeners.forEach { navController.removeOnDestinationChangedListener(it) }
        destinationListeners.clear()
        super.onDestroyView()
        disposables.dispose()
        disposables.clear()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch { hostViewModel.onResume() }
        // Returning from a system settings screen resumes the fragment, so the manual-grant
        // notifications posted by RequestPermissionDelegate are removed here.
        cancelManualNotifications()
    }

    override fun onStop() {
        super.onStop()
        lifecycleScope.launch { hostViewModel.onStop() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Поворот экрана выполняется только на планшетах
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts each time the view returns to STARTED,
            // so rotation events are not handled while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                hostViewModel.rotateScreen
                    .filter { DeviceConfigurationUtils.isTablet(requireActivity()) }
                    .collect { executeRotationScreen() }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted destination ID rebuilds the graph through setStartDestination.
            hostViewModel.startDestination.collect { setStartDestination(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Passes null as the finish flag, unlike the two onboarding calls below.
            hostViewModel.requestPermissions.collect { mode -> showOnboardingTour(mode, null) }
        }

        // Если запрашивается финиш, то запускаем онбординг
        if (shouldFinish) {
            // When the finish flag was passed in, onboarding for all permissions opens at once and
            // isOnboardingRequired is never observed.
            showOnboardingTour(
                RequestPermissionMode.All,
                shouldFinish = shouldFinish
            )
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    hostViewModel.isOnboardingRequired
                        .filter { it }
                        .collect { showOnboardingTour(RequestPermissionMode.All, false) }
                }
            }
        }

        // Runs on the fragment's scope, not the view's, so the check continues even if the view is
        // destroyed before it completes.
        lifecycleScope.launch { permissionsViewModel.checkPermissions(requireContext()) }
        viewLifecycleOwner.lifecycleScope.launch {
            permissionsViewModel.permissionsChanged.collect { hostViewModel.onPermissionsChanged() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Navigation events from the host view model map one to one onto graph destinations,
            // and likewise for settings and translation below.
            hostViewModel.openLogin.collect { navController.navigate(R.id.zenroNiaAuthFragment) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            hostViewModel.openWhatsNew.collect { navController.navigate(R.id.whatsNewFragment) }
        }

        // Реализация системной кнопки "назад" -
        // Кнопка переадресуется навигационному графу, если в нём нет больше экранов - фрагмент закрывается
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // Registered against viewLifecycleOwner, so this handler stops intercepting back
            // presses once the view is destroyed.
            override fun handleOnBackPressed() {
                val isBackNavigated = (
                        childFragmentManager.findFragmentById(R.id.zenronia_nav_host_fragment) as NavHostFragment
                        ).navController.popBackStack()
                if (!isBackNavigated) {
                    requireActivity().finish()
                }
            }
        })

        // Главный экран показывается только в состоянии RESUMED
        viewLifecycleOwner.lifecycleScope.launch {
            // This collects on the view scope. withResumed holds each
            // emission until RESUMED, so navigation never runs while paused.
            hostViewModel.showMainScreen.collect { withResumed { showMainScreen() } }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            hostViewModel.openSettings.collect { navController.navigate(R.id.zenroNiaSettingsFragment) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            hostViewModel.openTranslation.collect { navController.navigate(R.id.translationFragment) }
        }

        // Both HostDestinationListener instances are kept in destinationListeners so that
        // onDestroyView can detach them.
        HostDestinationListener(this, 0).also { destinationListeners += it; navController.addOnDestinationChangedListener(it) }
        viewLifecycleOwner.lifecycleScope.launch {
            // closeScreen finishes the whole activity, not only this fragment.
            hostViewModel.closeScreen.collect { requireActivity().finish() }
        }
        HostDestinationListener(this, 1).also { destinationListeners += it; navController.addOnDestinationChangedListener(it) }
        // Launched last. The collectors above that are not gated by repeatOnLifecycle are already
        // subscribed, because lifecycleScope dispatches immediately on the main thread. The gated
        // collectors start only at STARTED.
        viewLifecycleOwner.lifecycleScope.launch { hostViewModel.start() }
    }

    // Отменяем уведомления о ручной выдаче доступа (accessibility, overlay, storage)
    private fun cancelManualNotifications() {
        // Uses the same IDs that RequestPermissionDelegate posts for accessibility, overlay and
        // storage.
        zenroNiaNotificationManager.cancel(requireContext(), NotificationUtils.NOTIFICATION_MANUAL_ACCESSIBILITY_ID)
        zenroNiaNotificationManager.cancel(requireContext(), NotificationUtils.NOTIFICATION_MANUAL_OVERLAY_ID)
        zenroNiaNotificationManager.cancel(requireContext(), NotificationUtils.NOTIFICATION_MANUAL_STORAGE_ID)
    }

    // Отображаем онбординг с необходимыми разрешениями
    internal fun showOnboardingTour(mode: RequestPermissionMode, shouldFinish: Boolean?) {
        // Onboarding always receives SHOULD_SHOW_START_AND_FINISH = false. start_from_saby carries
        // shouldFinish as given, including null.
        navController.navigate(
            R.id.zenroniaOnboardingTourFragment,
            bundleOf(
                "MODE" to mode,
                "SHOULD_SHOW_START_AND_FINISH" to false,
                "start_from_saby" to shouldFinish
            )
        )
    }

    // Переключаем ориентацию экрана между портретной и альбомной
    internal fun executeRotationScreen() {
        // Toggles the orientation. Portrait requests landscape, while landscape, an undefined
        // orientation or a null configuration all request portrait.
        if (resources.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    // Пакет установщика приложения, null при ошибке
    internal fun getInstallerPackageName(context: Context, packageName: String): String? = runCatching {
        // From API 30, getInstallSourceInfo replaces the deprecated lookup. runCatching turns
        // failures, such as an unknown package, into null, and either API may itself return null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.packageManager.getInstallSourceInfo(packageName).installingPackageName
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.getInstallerPackageName(packageName)
        }
    }.getOrNull()

    // Пересоздаём навигационный граф с указанным стартовым экраном
    private fun setStartDestination(destinationId: Int) {
        val controller = (childFragmentManager.findFragmentById(R.id.zenronia_nav_host_fragment) as NavHostFragment).navController
        // A fresh graph is inflated for each call. Assigning it to controller.graph restarts
        // navigation at the new start destination.
        val graph = controller.navInflater.inflate(R.navigation.sibs_admin_navigation_graph)
        graph.setStartDestination(destinationId)
        controller.graph = graph
    }

    // Отображаем главный экран
    internal fun showMainScreen() {
        // If the activity is an OverlayFragmentHolder, its overlay is removed before any
        // navigation.
        val activity = activity
        if (activity is OverlayFragmentHolder) {
            activity.removeFragment()
        }
        // A null current destination skips navigation, and destinations not listed below are left
        // as they are.
        navController.currentDestination?.id?.run {
            when (this) {
                R.id.zenroNiaMainFragment -> {
                    /*NOP*/
                }

                // Leaving onboarding passes this fragment's finish flag on to the main screen
                // under the same argument key.
                R.id.zenroniaOnboardingTourFragment -> {
                    val arguments = Bundle()
                    arguments.putBoolean(IS_SHOULD_FINISH, shouldFinish)
                    navController.navigate(R.id.openMainScreen, arguments)
                }

                R.id.translationFragment -> navController.navigate(R.id.openMainScreen)

                // These screens are closed by a single pop of the back stack.
                R.id.zenroNiaSettingsFragment,
                R.id.whatsNewFragment,
                R.id.zenroNiaAuthFragment,
                R.id.zenroNiaAccountSettingsFragment -> navController.popBackStack()
            }
        }
    }

    companion object {
        /**
         * Argument key that is read into shouldFinish and passed on to the main screen.
         */
        const val IS_SHOULD_FINISH = "is_should_finish"
    }
}

/**
 * Walks up the parent fragments until it reaches a ZenroNiaHostFragment. For example, a screen
 * inside the nav host reaches this host in two steps: first the NavHostFragment, then the host. If
 * the chain ends without a host, requireParentFragment throws IllegalStateException.
 */
internal tailrec fun Fragment.getHostFragment(): Fragment =
    this.takeIf { it is ZenroNiaHostFragment } ?: requireParentFragment().getHostFragment()
