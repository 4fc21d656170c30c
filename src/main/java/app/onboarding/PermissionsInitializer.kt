/*
 * Fills permissions after first creation or recreation, configures permissionsViewModel with them,
 * then attaches the onboarding tour child fragment at most once. Without a list, lifecycleScope
 * launches StoreProviderLambda instead.
 */
package app.onboarding

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.zenronia.impl.RequestPermissionMode
import ru.gardetra.sbis.zenronia.impl.onboarding.OnboardingTourFragment
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BackgroundEffect

/**
 * Restores [permissions] from a saved [Bundle] or requests them from [permissionsViewModel],
 * sets them up, and adds the onboarding tour fragment if it is not shown yet.
 */
internal suspend fun OnboardingTourFragment.initializePermissions(
    savedInstanceState: Bundle?,
    requestPermissionMode: RequestPermissionMode?,
    areFeatureModelsEnabled: Boolean,
) {
    permissions = if (savedInstanceState != null) {
        // After recreation the ids saved under PERMISSIONS_STATE are mapped back; a missing key
        // leaves permissions null.
        savedInstanceState
            .getStringArrayList("PERMISSIONS_STATE")
            ?.map { Permission.getPermissionById(it) }
    } else {
        // A null mode falls back to RequestPermissionMode.Enabled.
        permissionsViewModel
            .getPermissionsToRequest(requestPermissionMode ?: RequestPermissionMode.Enabled)
    }

    permissions?.let {
        permissionsViewModel.setUpPermissions(
            areFeatureModelsEnabled = areFeatureModelsEnabled,
            permissionsList = it
        )
    } ?: run {
        // Reached when the let side yields null, such as when permissions is null.
        lifecycleScope.launch(block = StoreProviderLambda(this@initializePermissions))
    }

    val onboardingFragment = component.onBoardingTourFeatureProvider().get()
        .create(backgroundEffect = BackgroundEffect.NONE)

    // Skips the add when the container already holds a fragment, so recreation does not stack a
    // second copy.
    if (childFragmentManager.findFragmentById(binding.zenroniaOnboardingFragment.id) == null) {
        with(childFragmentManager.beginTransaction()) {
            val fragmentTag = onboardingFragment::class.java.canonicalName
            add(
                binding.zenroniaOnboardingFragment.id,
                onboardingFragment,
                fragmentTag
            )
            addToBackStack(fragmentTag)
            commit()
        }
    }
}
