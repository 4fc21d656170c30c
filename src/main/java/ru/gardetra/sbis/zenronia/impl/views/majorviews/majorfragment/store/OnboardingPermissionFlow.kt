/*
 * Works out which permissions to request, starts their analytics in the background, asks the
 * permissions service to grant them, and publishes the onboarding label if any is still missing.
 * With more than one permission the label goes out before the request; with one or none it goes
 * out after. A background coroutine then runs the permission check.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store

import app.zenronia.majorfragment.showOvzPermissionCheck
import app.zenronia.majorfragment.turnOnPermissionsAnalytics
import kotlinx.coroutines.launch
import ru.gardetra.sbis.zenronia.impl.RequestPermissionMode
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentStore.Label.OnboardingLabel

/**
 * Вычисляем нужные нам доступы, затем показываем онбординг и запрашиваем доступы.
 */
internal class OnboardingPermissionFlow(private val executor: MajorFragmentExecutor) {

    suspend operator fun invoke() {
        val permissions = executor.permissionsService.getPermissionsToRequest(RequestPermissionMode.All)
        // True if at least one permission is not yet granted; an empty list gives false.
        val isNeedToShowOnboarding = permissions.any { !it.hasPermission(executor.application) }
        executor.scope.launch { turnOnPermissionsAnalytics(permissions) }
        if (permissions.size > 1) {
            // даём возможность все отметить зараз
            if (isNeedToShowOnboarding) {
                executor.publish(OnboardingLabel)
            }
            executor.permissionsService.allowAllPermissions()
        } else {
            // With an empty list nothing is requested.
            permissions.firstOrNull()?.let {
                executor.permissionsService.allowPermission(it)
            }
            if (isNeedToShowOnboarding) {
                executor.publish(OnboardingLabel)
            }
        }
        executor.scope.launch { executor.showOvzPermissionCheck() }
    }
}
