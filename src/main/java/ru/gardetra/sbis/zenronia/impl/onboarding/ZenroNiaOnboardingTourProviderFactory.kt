/*
 * Builds a high-priority onboarding tour that walks the user through a list of permissions,
 * optionally framed by start and finish pages. setUpPermissions supplies the list and the flag,
 * and the builder block reads whatever values they hold when it runs. Each permission page waits
 * on a command flow. Emitting true into requestPermissionFlow starts forwarding values from
 * onRequestPermissionListener into a shared filter flow. Each page maps the values that match its
 * own permission to that permission's granted state and moves ahead when it is granted. Status
 * results and skips are reported through PermissionStatusChangeListener.
 */
package ru.gardetra.sbis.zenronia.impl.onboarding

import android.content.Context
import app.onboarding.OnboardingBuilderConfigurator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourCreator
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourProvider
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.PageCommand
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.TourPriority
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BannerButtonType
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.PageButtonType

/**
 * Class for creating a provider to add to onboarding tour.
 */
internal class ZenroNiaOnboardingTourProviderFactory {

    /**
     * Requesting permissions flow.
     */
    val requestPermissionFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()

    /**
     * Listener of permission status changing.
     */
    var permissionStatusChangeListener: PermissionStatusChangeListener? = null

    /**
     * Flow of requested permissions.
     */
    var onRequestPermissionListener: MutableSharedFlow<Permission> = MutableSharedFlow()

    /**
     * Page order in the tour follows the order of this list.
     */
    internal var permissions: List<Permission> = emptyList()

    /**
     * When false, neither the start page nor the finish page is added.
     */
    internal var showStartAndFinish: Boolean = true

    /**
     * Creates the onboarding tour provider.
     *
     * @param context Context
     * @param onboardingTourCreator Onboarding tour creator provider
     *
     * @return Instance of the onboarding tour provider
     */
    fun create(
        context: Context,
        onboardingTourCreator: FeatureProvider<OnboardingTourCreator.Provider>,
    ): OnboardingTourProvider {
        // The builder block receives cfg, which provides the coroutine scope and the action hooks
        // used below.
        return onboardingTourCreator.get().onboardingTourCreator.createProvider(
            priority = TourPriority.HIGH
        ) { cfg ->
            // Each page offers Skip (the banner's click moves one page and closes on the last)
            defaultBanner(OnboardingBuilderConfigurator.SkipButtonBannerConfigurator)
            // The start page uses a plain NEXT button with no action attached.
            if (showStartAndFinish) {
                page {
                    setTitleText(R.string.permission_start)
                    setDescriptionText(R.string.permission_start_description)
                    setButtonType(PageButtonType.NEXT)
                    setButtonText(R.string.permission_next_button_text)
                }
            }

            // A single filter flow is shared by every permission page, and each page keeps only
            // the emissions equal to its own permission.
            val permissionFilterFlow = MutableSharedFlow<Permission>()
            // A false emission forwards nothing; only true starts copying from
            // onRequestPermissionListener, collected on the main dispatcher within the tour's
            // scope.
            requestPermissionFlow.onEach { submitted ->
                if (submitted) {
                    permissionFilterFlow.emitAll(onRequestPermissionListener)
                }
            }.launchIn(cfg.coroutineScope.plus(Dispatchers.Main.immediate))

            // One page, and its flows and banners, is created per permission.
            permissions.forEach { permission ->
                val permissionPage = page {
                    setTitleText(permission.title())
                    setDescriptionText(permission.description())
                    setButtonType(PageButtonType.RUN_ACTION)
                    setButtonText(permission.nextButtonTitle)
                    // With WAIT, the page only advances through the command flow attached below.
                    setActionCommand(PageCommand.ResultantAction.WAIT)
                    setButtonAccessibilityHint(permission.talkBackHint())
                }

                // The permission request is fired when the page's action is entered.
                cfg.onActionEnter { permission.requestPermission(context) }
                // For example, if the filter emits a different permission, this page maps it to
                // false, which becomes NOTHING; if it emits this permission while it is granted,
                // the result is true.
                val cmdFlow = permissionFilterFlow.map { p ->
                    if (p == permission) {
                        permission.hasPermission(context)
                    } else {
                        false
                    }
                }.onEach {
                    // The listener gets a fresh hasPermission check rather than the mapped value,
                    // so a non-matching emission still reports this permission's real state.
                    permissionStatusChangeListener?.onPermissionStatusChanged(
                        permission,
                        permission.hasPermission(context),
                    )
                }
                // true becomes GO_AHEAD and false becomes NOTHING; the trailing block calls
                // passAction on this permission's page.
                cfg.attachActionFlow(
                    cmdFlow.map { goAhead ->
                        if (goAhead) PageCommand.ResultantAction.GO_AHEAD else PageCommand.ResultantAction.NOTHING
                    }
                ) { permissionPage.passAction() }

                // Only accessibility permissions get a skip banner, and clicking it pushes the
                // permission into onRequestPermissionListener so the filter flow re-checks it.
                val skipDialogPage = if (permission is Permission.AccessibilityPermission) {
                    banner {
                        setButtonType(BannerButtonType.SKIP)
                        onButtonClick {
                            onRequestPermissionListener.emit(permission)
                        }
                    }
                } else {
                    null
                }

                // The prepare banner exists only when prepareMessage is non-null, and building it
                // also retitles the permission page with permission_prepare.
                val prepareDialogPage = permission.prepareMessage()?.let {
                    banner {
                        permissionPage.setTitleText(PlatformSbisString.UniveralRes(R.string.permission_prepare))
                        setButtonType(BannerButtonType.SKIP)
                        onButtonClick {
                            requestPermissionFlow.emit(false)
                        }
                    }
                }

                // Going back from the page emits false, which stops nothing already forwarding but
                // starts no new forwarding; the dispatcher depends on whether a skip banner
                // exists.
                permissionPage.cmdFlowOnBack(if (skipDialogPage != null) Dispatchers.Main.immediate else Dispatchers.Default) {
                    requestPermissionFlow.emit(false)
                }

                // The handler does nothing unless showDialogBeforeRequest returns true for this
                // permission.
                onEachPageChanged(if (prepareDialogPage != null) Dispatchers.Main.immediate else Dispatchers.Default) {
                    if (permission.showDialogBeforeRequest(context)) {
                        when (it) {
                            // Arriving at the permission page shows the prepare banner if one
                            // exists; otherwise it emits true to begin forwarding requests.
                            permissionPage -> prepareDialogPage?.setActive(true) ?: requestPermissionFlow.emit(true)
                            // When the changed page equals permissionPage.prevAtTourPage, the skip
                            // banner is shown if present; otherwise the permission is requested
                            // directly.
                            permissionPage.prevAtTourPage -> skipDialogPage?.setActive(true) ?: permission.requestPermission(context)
                            else -> {
                                // Other pages need no action
                            }
                        }
                    }
                }
            }

            if (showStartAndFinish) {
                val finishPage = page {
                    setTitleText(R.string.permission_finish)
                    setDescriptionText(R.string.permission_finish_description)
                    setButtonType(PageButtonType.NEXT)
                    setButtonText(R.string.permission_finish_button_text)
                }
                // Finish-page back handling re-checks every permission rather than relying on
                // earlier page results.
                finishPage.cmdFlowOnBack {
                    // When passAction returns false, each granted permission is reported as
                    // enabled. onAllPermissionsSkip is called once if any permission is missing.
                    if (!finishPage.passAction()) {
                        var anyMissing = false
                        // For example, with A granted and B denied, the listener receives (A,
                        // true) and then a single onAllPermissionsSkip call carrying the full list
                        // [A, B].
                        permissions.forEach { perm ->
                            if (perm.hasPermission(context)) {
                                permissionStatusChangeListener?.onPermissionStatusChanged(perm, true)
                            } else {
                                anyMissing = true
                            }
                        }
                        if (anyMissing) {
                            permissionStatusChangeListener?.onAllPermissionsSkip(permissions)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets up information to be shown on the permissions pages.
     *
     * @param shouldShowStartAndFinish Whether to show the initial page and the exit page
     * @param permissions Permissions to be requested
     */
    fun setUpPermissions(shouldShowStartAndFinish: Boolean, permissions: List<Permission>) {
        // Both values are replaced outright, so a later call discards the earlier list; only tours
        // built after this call see the new values.
        showStartAndFinish = shouldShowStartAndFinish
        this.permissions = permissions
    }

    /**
     * Listener of permission status changing.
     */
    interface PermissionStatusChangeListener {

        /**
         * Called when permission status changing.
         *
         * @param permission Permission instance
         * @param enabled Permission status
         */
        fun onPermissionStatusChanged(permission: Permission, enabled: Boolean)

        /**
         * Called when the user skipping the permission request.
         *
         * @param permissions Permissions list.
         */
        fun onAllPermissionsSkip(permissions: List<Permission>)
    }
}
