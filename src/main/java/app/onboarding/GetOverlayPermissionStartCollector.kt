package app.onboarding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BackgroundEffect
import ru.gardetra.sbis.zenronia.impl.onboarding.OnboardingTourFragment

/**
 * Starts the tour once the permissions to ask for are known: the tour screen goes into the fragment's container,
 * unless one is there already (restored). With nothing to ask, the view model has signalled prepared instead.
 */
internal class GetOverlayPermissionStartCollector(private val fragment: OnboardingTourFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val permissions = fragment.permissionsViewModel.tourPermissions.filterNotNull().first()
        val container = fragment.binding?.zenroniaOnboardingFragment ?: return
        if (permissions.isEmpty() || fragment.childFragmentManager.findFragmentById(container.id) != null) return
        val tour = fragment.component.onBoardingTourFeatureProvider().get().create(backgroundEffect = BackgroundEffect.NONE)
        val tag = tour::class.java.canonicalName
        fragment.childFragmentManager.beginTransaction().add(container.id, tour, tag).addToBackStack(tag).commit()
    }
}
