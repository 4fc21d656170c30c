package ru.gardetra.sbis.zenronia.impl.onboarding

import android.content.Context
import app.callbacks3.MultiActionLambda
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourCreator
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourProvider
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.TourPriority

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
     * Read each time the tour configuration block runs, so setUpPermissions has to be called
     * before that.
     */
    internal var permissions: List<Permission> = emptyList()
        private set

    internal var showStartAndFinish: Boolean = true
        private set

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
        // Pages are described by the shared page-builder lambda (kind 6): the start page, one page
        // per permission, then the done page.
        val configure = MultiActionLambda(6, this, context)
        return onboardingTourCreator.get().onboardingTourCreator.createProvider(
            priority = TourPriority.HIGH
        ) { configure(this) }
    }

    /**
     * Sets up information to be shown on the permissions pages.
     *
     * @param shouldShowStartAndFinish Whether to show the initial page and the exit page
     * @param permissions Permissions to be requested
     */
    fun setUpPermissions(shouldShowStartAndFinish: Boolean, permissions: List<Permission>) {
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
