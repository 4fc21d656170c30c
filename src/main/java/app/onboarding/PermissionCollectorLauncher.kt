/*
 * Forwards post-notification permission requests from the fragment's permissions view model to a
 * handler, but only while the fragment is resumed.
 */
package app.onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.gardetra.sbis.zenronia.impl.onboarding.OnboardingTourFragment

internal class PermissionCollectorLauncher(private val fragment: OnboardingTourFragment) {

    suspend fun launch() {
        fragment.lifecycle.repeatOnLifecycle(
            state = Lifecycle.State.RESUMED,
        ){
            // A new handler is built each time collection restarts on resume.
            fragment.permissionsViewModel
                .requestPostNotificationPermission.collect(PostNotificationPermissionHandler(fragment = fragment))
        }


    }
}
