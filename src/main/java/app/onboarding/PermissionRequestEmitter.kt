/*
 * Emits the given permission on the tour provider factory's permission-request listener; the call
 * suspends for as long as that emit does.
 */
package app.onboarding

import ru.gardetra.sbis.zenronia.impl.onboarding.ZenroNiaOnboardingTourProviderFactory
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission

internal class PermissionRequestEmitter(
    private val onboardingTourProviderFactory: ZenroNiaOnboardingTourProviderFactory,
    val permission: Permission
) {
    suspend operator fun invoke() {
        onboardingTourProviderFactory.onRequestPermissionListener.emit(permission)
    }
}
