/*
 * Hosts an onboarding tour that asks the user for a series of permissions and reports tour
 * analytics. On view creation it reads the mode and flags from its arguments, asks the shared
 * permission view model for the permission list, then starts coroutines that turn view-model
 * events into permission requests, reject dialogs and analytics. The list is saved by id across
 * recreation together with the screen orientation, so onCreate can detect a rotation. Pending
 * requests are re-run from onResume only while permission processing is in progress.
 */
package ru.gardetra.sbis.zenronia.impl.onboarding

import app.onboarding.DialogOpenLifecycleCollector
import app.onboarding.FragmentLambda
import app.onboarding.MediaProjectionLifecycleCollector
import app.onboarding.PermissionCollectorLauncher
import app.onboarding.ScreenRotateAnalyticsSender
import app.onboarding.TourStartCollector
import app.onboarding.WriteStorageLifecycleCollector
import app.onboarding.observeAccessibilityPermission
import app.onboarding.observeSystemPermission
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.zenronia.impl.RequestPermissionMode
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroNiaOnboardingFragmentBinding
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaComponent
import ru.gardetra.sbis.zenronia.impl.notifications.ZenroNiaNotificationManager
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission
import ru.gardetra.sbis.zenronia.impl.viewmodel.RequestPermissionViewModel
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel
import ru.gardetra.sbis.zenronia.impl.views.RequestPermissionDelegate
import ru.gardetra.sbis.zenronia.impl.views.getHostFragment

internal class OnboardingTourFragment : Fragment() {
    /**
     * Looked up lazily on first access, so the component is resolved only when a member first
     * needs it.
     */
    internal val component: ZenroNiaComponent by lazy {
        lookupZenroNiaComponent()
    }
    /**
     * Holds a value only between onCreateView and onDestroyView; outside that window it is null.
     */
    internal var binding: ZenroNiaOnboardingFragmentBinding? = null
    private val notificationManager: ZenroNiaNotificationManager by lazy {
        component.notificationManager
    }
    internal val viewModel: ZenroNiaViewModel by viewModels { component.viewModelFactory }
    /**
     * Scoped to the fragment returned by getHostFragment rather than to this one, so this instance
     * is shared with anything else that requests it from that owner.
     */
    internal val permissionsViewModel: RequestPermissionViewModel by viewModels(
        ownerProducer = { getHostFragment() })

    /**
     * Null until initPermissions returns in onViewCreated; onSaveInstanceState stores the ids of
     * this list.
     */
    private var permissions: List<Permission>? = null

    internal val permissionDelegate =
        RequestPermissionDelegate(this, notificationManager)

    /**
     * Runs on every child back-stack change. The analytics event fires only when the stack becomes
     * empty, but the FragmentLambda call runs each time.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        if (childFragmentManager.backStackEntryCount == 0) {
            lifecycleScope.launch {
                Analytics.sendOnReturningBackToFirstOnbScreen()
            }
        }
        // Тур закрыт - хост узнаёт, что онбординг пройден
        FragmentLambda(this, 0)()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            val currentOrientation = resources.configuration.orientation
            val previousOrientation = savedInstanceState.getInt("ORIENTATION_STATE", -1)
            // The default of -1 means no orientation was saved, so it never counts as a rotation.
            // If 1 was saved and the configuration now reports 2, the rotation event is sent.
            if (previousOrientation >= 0 && previousOrientation != currentOrientation) {
                lifecycleScope.launch {
                    ScreenRotateAnalyticsSender()()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            ZenroNiaOnboardingFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Pairs with the add in onViewCreated, so a recreated view does not register the listener
        // a second time.
        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
    }

    override fun onResume() {
        super.onResume()

        lifecycleScope.launch {
            // A request is processed only while processing is InProgress and the topmost child
            // fragment is resumed. With no child fragments, lastOrNull gives null, and null !=
            // false is true, so requests still go through.
            permissionsViewModel.permissionRequests.requestPermissionOnResume(
                lifecycleOwner = this@OnboardingTourFragment,
                permissionAction = {
                    permissionDelegate.requestPermission(this@OnboardingTourFragment, it)
                },
                canProcessPermissionRequest = {
                    viewModel.permissionProcessingState.value is PermissionProcessingState.InProgress &&
                            childFragmentManager.fragments.lastOrNull()
                                ?.isResumed != false
                }
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stays null if initPermissions has not finished yet; in that case the key is saved with a
        // null list.
        val ss = permissions?.let { list ->
            list.map { it.id }.asArrayList()
        }
        outState.putStringArrayList("PERMISSIONS_STATE", ss)
        outState.putInt("ORIENTATION_STATE", resources.configuration.orientation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        childFragmentManager.addOnBackStackChangedListener(backStackListener)

        // On API 33 and later the type-safe getParcelable overload is used; older versions fall
        // back to the untyped call.
        val requestMode: RequestPermissionMode? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(MODE, RequestPermissionMode::class.java)
        } else {
            arguments?.getParcelable(MODE)
        }

        // A missing key or missing arguments both default to showing the start and finish screens.
        val shouldShowStartFinishScreens = arguments?.getBoolean(SHOULD_SHOW_START_AND_FINISH, true) ?: true

        val startFromSabyUtr = arguments?.getBoolean(IS_START_FROM_SABY, false) ?: true

        // Launched in the fragment scope rather than the view scope, so the assignment is not
        // cancelled when only the view is destroyed. The saved state lets the view model restore
        // the earlier list.
        lifecycleScope.launch {
            permissions = permissionsViewModel.initPermissions(
                savedInstanceState,
                requestMode,
                shouldShowStartFinishScreens
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            observeAccessibilityPermission()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            observeSystemPermission()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            TourStartCollector(this@OnboardingTourFragment).collect()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            PermissionCollectorLauncher(this@OnboardingTourFragment).launch()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on the next start,
            // so no request is launched while the screen is not visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Unit events are turned into the matching permission requests
                merge(
                    permissionsViewModel.manageExternalStorageRequests.map { Permission.ManageExternalStorage },
                    permissionsViewModel.overlayPermissionRequests.map { Permission.OverlayPermission }
                ).collect {
                    permissionDelegate.requestPermission(this@OnboardingTourFragment, it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            MediaProjectionLifecycleCollector(this@OnboardingTourFragment).collect()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            WriteStorageLifecycleCollector(this@OnboardingTourFragment).collect()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            DialogOpenLifecycleCollector(this@OnboardingTourFragment).collect()
        }

        // The listener is bound to the view lifecycle; the dialog is opened in the fragment scope.
        childFragmentManager.setFragmentResultListener("AccessibilityPermissionDialogFragment_request", viewLifecycleOwner) { _, _ ->
            lifecycleScope.launch {
                viewModel.openAccessibilityDialog()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // FromSettings shows the reject dialog with a null token, and FromApp with a token
            // shows it with that token. FromApp without a token, and any other state, do nothing.
            // Analytics are sent only when the tour was started with the start_from_saby flag.
            viewModel.rejectedState.collect {
                val fromSettings = it is RejectedState.FromSettings
                val token = (it as? RejectedState.FromApp)?.token
                if (fromSettings || token != null) {
                    if (startFromSabyUtr) {
                        Analytics.sendRejectedAccessDialogOnStartScreen(fromSettings)
                    }
                    permissionDelegate.showRejectDialog(token)
                }
            }
        }
    }

    /**
     * Argument keys read in onViewCreated.
     */
    companion object {
        const val IS_START_FROM_SABY = "start_from_saby"
        const val MODE = "MODE"
        const val SHOULD_SHOW_START_AND_FINISH = "SHOULD_SHOW_START_AND_FINISH"
    }
}
