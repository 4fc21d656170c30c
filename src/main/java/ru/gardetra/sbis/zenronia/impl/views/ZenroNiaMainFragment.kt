/*
 * Drives the main screen's fragment. onCreate locks phones to sensor portrait, starts a
 * performance trace, injects dependencies and initialises the display adapter. onCreateView binds
 * the layout to the view model. onViewCreated wires the operator list and click handlers, then
 * starts several coroutines tied to the view's lifecycle. The internal helpers below (menu clicks,
 * permission popup, screen capture) read the view model and the binding, so they are only usable
 * while the view exists.
 */
package ru.gardetra.sbis.zenronia.impl.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.collectors.ActivityResultHandler
import app.collectors.AuthorizationLauncher
import app.collectors.CompleteSessionLauncher
import app.collectors.ComponentProvider
import app.collectors.ConnectionIdLauncher
import app.collectors.FragmentClickListener
import app.collectors.HostFragmentLazy
import app.collectors.MainClickListener
import app.collectors.MainFragmentResumeStarter
import app.collectors.MainSessionLaunchCollector
import app.collectors.MainViewResumedCollector
import app.collectors.PermissionsListAnalyticsSender
import app.collectors.sendHelpEvent
import app.collectors.ResumedRejectButtonLauncher
import app.collectors.StartSessionLauncher
import app.collectors.UserAuthorizedLaunchCollector
import app.collectors.ViewClickDispatcher
import app.collectors.ViewModelFactoryProvider
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.android_ext_decl.SubstitutableStringResource
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.openInBrowserApp
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroNiaFragmentMainBinding
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaComponent
import ru.gardetra.sbis.zenronia.impl.display.DisplayManagerAdapter
import ru.gardetra.sbis.zenronia.impl.utills.startAnimation
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission
import ru.gardetra.sbis.zenronia.impl.viewmodel.RequestPermissionViewModel
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel
import ru.gardetra.sbis.zenronia.impl.views.operators.OperatorsViewDecorator
import ru.gardetra.sbis.zenronia.impl.views.sbismenu.SbisMenuFactory
import ru.gardetra.sbis.zenronia.impl.views.sbismenu.SbisMenuItem

@Deprecated("USE MajorFragment")
internal class ZenroNiaMainFragment : Fragment() {
    private var _binding: ZenroNiaFragmentMainBinding? = null
    /**
     * Throws NullPointerException outside the window from onCreateView to onDestroyView, because
     * _binding is null there.
     */
    internal val binding: ZenroNiaFragmentMainBinding get() = _binding!!
    private var performanceTrace: Trace? = null

    /**
     * Evaluated once on first use; the cast throws ClassCastException if the first provider is not
     * a ZenroNiaComponent.
     */
    internal val component: ZenroNiaComponent by lazy { ComponentProvider.firstProvider() as ZenroNiaComponent }

    /**
     * Scoped to this fragment, with the factory supplied by ViewModelFactoryProvider.
     */
    internal val viewModel: ZenroNiaViewModel by viewModels(factoryProducer = ViewModelFactoryProvider(this))

    private val hostLazy = lazy(HostFragmentLazy(this, 0))

    /**
     * The store owner comes from HostFragmentLazy(this, 2), so this view model lives as long as
     * that owner rather than this fragment; the cast throws if the result is not a
     * ViewModelStoreOwner.
     */
    internal val permissionsViewModel: RequestPermissionViewModel by viewModels(
        ownerProducer = { HostFragmentLazy(this, 2)() as ViewModelStoreOwner }
    )

    // sbis menu
    internal val sbisMenuFactory = SbisMenuFactory()
    /**
     * Both entries are handled by onPopupMenuItemClick; the list order is the order they are
     * offered in.
     */
    internal val menuItems = arrayListOf<SbisMenuItem>(SbisMenuItem.SETTINGS, SbisMenuItem.REFERENCE)

    /**
     * Лаунчер запроса на захват экрана.
     */
    private val projectionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { ActivityResultHandler(this, 1).onActivityResult(it) }

    /**
     * Computed on first read and cached; the cast throws if HostFragmentLazy(this, 1) does not
     * yield a Boolean.
     */
    internal val isShouldFinish: Boolean by lazy { HostFragmentLazy(this, 1)() as Boolean }

    /**
     * Свойство для доступа к менеджеру дисплеев.
     */
    @Inject
    internal lateinit var displayManagerAdapter: DisplayManagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets keep whatever orientation the activity already has; only phones are locked to
        // portrait.
        if (!DeviceConfigurationUtils.isTablet(requireActivity())) requireActivity().requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        // The trace measures the time from creation to the first onResume, where it is stopped and
        // cleared.
        performanceTrace = FirebasePerformance.startTrace("MainScreenInitialing")
        performanceTrace?.start()
        // Must run before displayManagerAdapter is touched; the lateinit field would otherwise
        // throw UninitializedPropertyAccessException.
        component.inject(this)

        // Инициализация адаптера дисплеев.
        displayManagerAdapter.init(requireActivity())
    }

    /**
     * Подгружаем вью, биндим его.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = ZenroNiaFragmentMainBinding.inflate(inflater, container, false)
        binding.apply {
            // Using the view lifecycle makes the layout's LiveData bindings stop observing when
            // the view is destroyed, not when the fragment is.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ZenroNiaMainFragment.viewModel
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter has to come before _binding is nulled, since the binding getter
        // throws afterwards; it makes the RecyclerView drop its adapter.
        binding.zenroniaConnectionRequest.zenroniaOperatorsRecyclerView.setAdapter(null)
        _binding = null
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume finds a trace; later resumes see null and skip this block.
        if (null != performanceTrace) {
            performanceTrace?.stop()
            performanceTrace = null
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // Список операторов
            zenroniaConnectionRequest.zenroniaOperatorsRecyclerView.apply {
                // Horizontal layout with scrolling disabled, so the operator row shows only the
                // items that fit the width.
                layoutManager =
                    object : LinearLayoutManager(/* context = */ requireContext(), /* orientation = */ HORIZONTAL, /* reverseLayout = */ false) {
                        override fun canScrollHorizontally(): Boolean = false
                    }
                addItemDecoration(OperatorsViewDecorator())
            }
            // Обработчик нажатий.
            val clickListener = ShareConnectionIdAction(this@ZenroNiaMainFragment)
            // Both share buttons use the same ShareConnectionIdAction, told apart by the index 0
            // for the main layout and 1 for the footer.
            zenroniaConnectionLayoutId.zenroniaShareButtonConnect.setOnClickListener(FragmentClickListener(clickListener, 0))
            zenroniaFooterConnectionLayoutId.zenroniaFooterShareButton.setOnClickListener(
                FragmentClickListener(
                    clickListener,
                    1
                )
            )
            // The error button gets index 0 of MainClickListener; the permission popup button
            // below gets index 1.
            zenroniaButtonError.setOnClickListener(MainClickListener(this@ZenroNiaMainFragment, 0))
            // Кнопка попапа меню.
            zenroniaMainMenu.setOnClickListener(ViewClickDispatcher(0, this@ZenroNiaMainFragment, this))
            // Кнопка попапа запроса разрешений.
            zenroNiaPermissionPopupBtn.setOnClickListener(
                MainClickListener(
                    this@ZenroNiaMainFragment,
                    1
                )
            )
        }

        // Each task gets its own coroutine so that one suspending does not hold up the rest; all
        // are cancelled when the view is destroyed, and onViewCreated starts them again for a new
        // view.
        viewLifecycleOwner.lifecycleScope.launch { CompleteSessionLauncher(this@ZenroNiaMainFragment).launch() }

        viewLifecycleOwner.lifecycleScope.launch { ConnectionIdLauncher(this@ZenroNiaMainFragment).execute() }

        viewLifecycleOwner.lifecycleScope.launch { StartSessionLauncher(this@ZenroNiaMainFragment).execute() }

        viewLifecycleOwner.lifecycleScope.launch { AuthorizationLauncher(this@ZenroNiaMainFragment).execute() }

        viewLifecycleOwner.lifecycleScope.launch { MainViewResumedCollector(this@ZenroNiaMainFragment).collect() }

        viewLifecycleOwner.lifecycleScope.launch { UserAuthorizedLaunchCollector(this@ZenroNiaMainFragment).collect() }

        viewLifecycleOwner.lifecycleScope.launch { MainSessionLaunchCollector(this@ZenroNiaMainFragment).collect() }

        viewLifecycleOwner.lifecycleScope.launch { MainFragmentResumeStarter() }

        viewLifecycleOwner.lifecycleScope.launch { ResumedRejectButtonLauncher(this@ZenroNiaMainFragment).launch() }
    }

    internal fun hidePermissionErrorBtn() {
        // Passing false to startAnimation is the only step here.
        binding.zenroniaButtonError.startAnimation(false)
    }

    internal fun onPopupMenuItemClick(item: SbisMenuItem) {
        when (item) {
            // Navigation goes through the nav graph action, so this fragment has to be that
            // action's source destination.
            SbisMenuItem.SETTINGS ->
                findNavController().navigate(R.id.zenronia_action_zenroNiaMainFragment_to_zenroNiaSettingsFragment)
            SbisMenuItem.REFERENCE -> {
                openInBrowserApp(requireContext(), getString(R.string.popup_settings_menu_referencs_url))
                // Launched on the fragment's scope, not the view's, so sending continues across
                // view destruction until the fragment itself is destroyed.
                lifecycleScope.launch { sendHelpEvent() }
            }
        }
    }

    internal fun sendAnalyticsEventDeniedPermissions(list: List<Permission>) {
        // Runs on the fragment's lifecycle scope, so it is cancelled only when the fragment is
        // destroyed.
        lifecycleScope.launch { PermissionsListAnalyticsSender(list) }
    }

    internal fun showPopup(list: List<Permission>) {
        // An empty list changes nothing: popup state and both texts keep their previous values.
        if (list.isNotEmpty()) {
            // Passes true when the popup container is currently hidden or gone, false when it is
            // visible.
            viewModel.hidePopup(binding.zenroniaPopupContainer.visibility != View.VISIBLE)
            // Есть хотя бы одно не выданное разрешение.
            val hasMissingPermission = list.any { !it.hasPermission(requireContext()) }
            viewModel.permissionPopupButtonText.value =
                if (hasMissingPermission && list.size > 1) {
                    requireContext().resources.getString(R.string.saby_admin_permission_popup_button_wizard)
                } else {
                    requireContext().resources.getString(R.string.saby_admin_permission_popup_button_allow)
                }
            // Several permissions share one generic capabilities message; a single one shows its
            // own popupTitle.
            if (list.size > 1) {
                viewModel.permissionPopupMessageText.value = StringResourceProvider.current
                    .getStringWithSubstitutions(
                        requireContext(),
                        SubstitutableStringResource(R.string.saby_admin_permission_popup_capabilities)
                    )
            } else {
                // The list has exactly one item here, so firstOrNull always finds it.
                list.firstOrNull()?.let { permission ->
                    viewModel.permissionPopupMessageText.value =
                        requireContext().resources.getString(permission.popupTitle)
                }
            }
        }
    }

    internal fun startProjection() {
        // Taken from the application context; the cast relies on the platform returning a
        // MediaProjectionManager for this service name.
        val manager = requireContext().applicationContext
            .getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // The user's answer comes back through projectionLauncher to ActivityResultHandler(this,
        // 1).
        projectionLauncher.launch(manager.createScreenCaptureIntent())
    }

    /**
     * Gives static access to binding; it throws just like the getter when no view exists.
     */
    companion object { @JvmStatic fun `_access$getBinding`(fragment: ZenroNiaMainFragment) = fragment.binding }
}
